package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Videos of the pbav site. webUrl is the video lookup URL (MTCore.bupb() + the link the page's
 * script sends) and otherUrl the page it came from, sent as Referer. An m3u8 lookup gives one item
 * per variant, anything else a single mp4 item.
 */
class PhoboVideoExtractor(override val webUrl: String) : VideoExtractor {

    var otherUrl = ""

    override suspend fun extractor(
        scope: CoroutineScope, activity: Activity?
    ): List<VideoItem> {
        if (!webUrl.contains("m3u8")) {
            return listOfNotNull(
                getMp4Url(ModelVideoExtractor(webUrl), Video.Mime.MIME_TYPE_MP4, activity)
            )
        }
        val cookies = CookieManager.getInstance().getCookie(webUrl)
        val header = hashMapOf<String, String>().also {
            it["Referer"] = otherUrl.ifEmpty { referer }
            if (!cookies.isNullOrBlank()) it["Cookie"] = cookies
        }
        return M3U8Utils.getM3U8Url(webUrl, header, 0).map { m3U8 ->
            scope.async(Dispatchers.IO) {
                getM3u8Url(m3U8, Video.Mime.MIME_TYPE_M3U8_2, activity)
            }
        }.awaitAll().filterNotNull()
    }
}

/*
 * Turns one page URL into at most one video item: callers set isM3u8 and contentType first, and
 * extractor then resolves the URL through getMp4Url or, for streams, through getM3u8Url.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import kotlinx.coroutines.CoroutineScope

class OtherVideoExtractor(override val webUrl: String) : VideoExtractor {
    var contentType: String = ""
    var isM3u8: Boolean = false
    override suspend fun extractor(
        scope: CoroutineScope, activity: Activity?
    ): List<VideoItem> {
        val item = if (!isM3u8) {
            val model = ModelVideoExtractor(webUrl)
            getMp4Url(model, contentType, activity)
        } else {
            val m3u8 = VideoExtractorM3u8(webUrl, 0, 0)
            getM3u8Url(m3u8, contentType, activity)
        }
        // A null result from either branch gives an empty list.
        return listOfNotNull(item)
    }
}

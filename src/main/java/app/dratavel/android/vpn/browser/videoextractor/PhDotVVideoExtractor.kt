/*
 * Builds stream items for one page: extractor lists the m3u8 variants of webUrl with the page's
 * cookies and referer, reads a title and thumbnail from the ld+json block of urlToGetHtml, which
 * must be set first, then resolves every variant in parallel on the IO dispatcher.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup

class PhDotVVideoExtractor(override val webUrl: String) : VideoExtractor {

    var urlToGetHtml = ""

    override suspend fun extractor(
        scope: CoroutineScope, activity: Activity?
    ): List<VideoItem> {
        val cookies = CookieManager.getInstance().getCookie(webUrl)
        val header = hashMapOf<String, String>().also {
            it["Referer"] = referer
            // getCookie gives null when no cookie is stored, so the header is skipped then.
            if (!cookies.isNullOrBlank()) it["Cookie"] = cookies
        }

        val listUrlM3U8 = M3U8Utils.getM3U8Url(webUrl, header, 0)

        // Page metadata comes from the ld+json script block
        val fDura = scope.async(Dispatchers.IO) {
            // Any fetch or parse failure leaves the metadata null, giving untitled items and an
            // empty thumbnail URL.
            val fDura: JsonObject? = try {
                Jsoup.connect(urlToGetHtml).get().run {
                    select("script[type=application/ld+json]").first()
                }?.run {
                    JsonParser.parseString(data()).asJsonObject
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            fDura
        }.await()

        val thumbnailUrl = fDura?.get("thumbnailUrl")?.asString ?: ""
        val metaDataName = fDura?.get("name")?.asString?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)

        val bitmap = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(thumbnailUrl)
        }

        // Titles end in the height, or the index when height is 0, e.g. name_720 or name_2.
        return listUrlM3U8.mapIndexed { index, m3U8 ->
            m3U8.title = metaDataName?.let {
                "${it}_${if (m3U8.height != 0) m3U8.height else index}"
            }

            // Variants whose resolution fails are dropped; the others wait for the single shared
            // thumbnail.
            scope.async(Dispatchers.IO) {
                val video = getM3u8Url(m3U8, Video.Mime.MIME_TYPE_M3U8_2, activity) ?: return@async null
                bitmap.await()?.let { video.bitmap = it }
                video
            }
        }.awaitAll().filterNotNull()
    }
}

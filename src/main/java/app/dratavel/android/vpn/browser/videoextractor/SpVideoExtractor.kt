/*
 * Fetches the page at webUrl with Jsoup, reads a title and thumbnail URL from its first JSON-LD
 * script, and pulls the first m3u8 URL out of an inline stream_data object. M3U8Utils expands that
 * playlist into variant entries, using a Referer header and any cookie the WebView holds for it.
 * The thumbnail download runs alongside this on the IO dispatcher. Each variant is then resolved
 * in its own IO coroutine that attaches the shared bitmap, and all results are awaited together.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup

class SpVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem>? {
        val doc = Jsoup.connect(webUrl).userAgent("Chrome").get()
        // If the JSON-LD block is missing or malformed, only the title and thumbnail are lost, and
        // extraction continues with them empty or null.
        val thumb = try {
            doc.select("script[type=application/ld+json]").first()?.data()
                ?.let { JsonParser.parseString(it).asJsonObject }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val thumbnailUrl = thumb?.get("thumbnailUrl")?.asString ?: ""
        val title = thumb?.get("name")?.asString?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
        var m3uList = listOf<VideoExtractorM3u8>()
        // Started before the script scan so the thumbnail fetch overlaps the playlist request, and
        // every variant awaits this same Deferred.
        val deferredBitmap=scope.async(Dispatchers.IO) {
            getBitmapFromUrl(thumbnailUrl)
        }
        for (script in doc.select("script")) {
            val html = script.html()
            if (html.contains("var stream_data =")) {
                // 17 is the length of the marker text, so start points just past the equals sign.
                val start = html.indexOf("var stream_data =") + 17
                val end = html.indexOf(";", start)
                val json = html.substring(start, end).trim()
                    .replace("'", "\"") // mengganti single quote jadi double quote
                val root = JsonParser.parseString(json).asJsonObject
                val m3uArray = root.get("m3u8").asJsonArray
                val firstM3uUrl = m3uArray.firstOrNull()?.asString
                if (firstM3uUrl != null) {
                    val cookie = CookieManager.getInstance().getCookie(firstM3uUrl)
                    // Buat headers untuk request
                    val headers = hashMapOf("Referer" to referer)
                    if (!cookie.isNullOrBlank()) {
                        headers["Cookie"] = cookie
                    }
                    m3uList = M3U8Utils.getM3U8Url(
                        firstM3uUrl,
                        headers,
                        0
                    )


                    break
                }
                // Only the first script holding stream data is considered
                break
            }
        }
        return m3uList.mapIndexed { index, m3u ->
            if (title != null) {
                val thumbVid = index
                // The suffix is the variant height, or its list index when the height is 0, so
                // title "Clip" at height 720 gives "Clip_720".
                m3u.title = (title+"_${if(m3u.height!=0){m3u.height} else thumbVid}")
            } else {
                m3u.title = null
            }
            scope.async(Dispatchers.IO) {
                // A variant that fails to resolve yields null here and is removed by
                // filterNotNull.
                val res = getM3u8Url(m3u, Video.Mime.MIME_TYPE_M3U8_2, activity) ?: return@async null
                val bitdeffunggu = deferredBitmap.await()
                if (bitdeffunggu!=null) {
                    res.bitmap = bitdeffunggu
                }
                res
            }

        }.awaitAll().filterNotNull()

    }
}

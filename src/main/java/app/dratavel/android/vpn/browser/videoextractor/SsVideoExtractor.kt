/*
 * Loads a page with Jsoup and reads the HLS playlist URL, thumbnail URL and title from inline
 * setVideoHLS, setThumbUrl and setVideoTitle calls, each captured between single quotes. The
 * playlist is requested with a Referer header and any WebView cookie for its URL, and each
 * returned variant becomes a VideoItem. One thumbnail download is shared by all variants, and
 * variants whose conversion returns null are dropped.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager

import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.app.utils.getContentType
import app.dratavel.android.vpn.browser.model.VideoItem

import com.jeffmony.downloader.m3u8.M3U8Utils

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import org.jsoup.Jsoup

class SsVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(
        coroutine: CoroutineScope,
        context: Activity?
    ): List<VideoItem> {
        // A blocking network fetch on the caller's dispatcher; its exceptions are not caught here
        // and reach the caller.
        val doc = Jsoup.connect(webUrl).get()
        val html = doc.html()
        
        val m3u8Url = try {
            val pattern = Pattern.compile("setVideoHLS\\('([^']+)'\\)")
            val matcher = pattern.matcher(html)
            if (matcher.find()) {
                matcher.group(1) ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // With no playlist URL the link list is empty, so the method returns an empty list.
        val m3ULinks = if (m3u8Url.isNotEmpty()) {
            // Get Cookie & prepare headers
            val urlCookie = CookieManager.getInstance().getCookie(m3u8Url)
            val headers = hashMapOf<String, String>()
            headers["Referer"] = referer
            if (!urlCookie.isNullOrBlank()) {
                headers["Cookie"] = urlCookie
            }
            M3U8Utils.getM3U8Url(m3u8Url, headers, 0)
        } else {
            emptyList()
        }

        val firstLink = m3ULinks.firstOrNull()?.url
        // The content type comes from the first variant only and is applied to every variant.
        val contentType = getContentType(firstLink)

        // Started before title parsing so the download overlaps it; each variant job awaits this
        // one result instead of downloading again.
        val bitmapCache = coroutine.async(Dispatchers.IO) {
            getBitmapFromUrl(getUrlThumb(html))
        }

        var safeTitle: String? = try {
            val pattern = Pattern.compile("setVideoTitle\\('([^']+)'\\)")
            val matcher = pattern.matcher(html)
            if (matcher.find()) {
                val videoTitle = matcher.group(1)
                // Limit the title length
                videoTitle?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
            } else {
                null
            }
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }

        // The suffix is the height, or the index when the height is 0: title "Clip" with heights
        // 720 and 0 gives "Clip_720" and "Clip_1".
        return m3ULinks.mapIndexed { idx, video ->
            video.title = safeTitle?.let { 
                "${it}_${if (video.height != 0) video.height else idx}"
            }
            coroutine.async(Dispatchers.IO) {
                getM3u8Url(video, contentType, context)?.also {
                    val bitmap = bitmapCache.await()
                    bitmap?.let { map ->
                        it.bitmap = map
                    }
                }
            }
        }.awaitAll().filterNotNull()

    }

    /**
     * Returns an empty string when there is no match or the regex throws.
     */
    private fun getUrlThumb(html: String): String {
        return try {
            val pattern = Pattern.compile("setThumbUrl\\('([^']+)'\\)")
            val matcher = pattern.matcher(html)
            if (matcher.find()) {
                matcher.group(1) ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}

/*
 * Builds download items for the HLS streams of a web page. `extractor` fetches the HTML from
 * `urlToGetHtml` on the IO dispatcher and takes a title from it. It then gathers stream entries
 * for `webUrl`, sending a Referer and any WebView cookie. Every entry is resolved in parallel and
 * shares one thumbnail job, and entries that resolve to null are dropped.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager

import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.VideoItem

import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class HvVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * The page address that `extractor` loads the HTML and thumbnail from, so it must be assigned
     * before `extractor` runs.
     */
    var urlToGetHtml = ""

    /**
     * Reads the `og:image` meta content and falls back to an empty string when the tag is missing
     * or the lookup throws.
     */
    private fun thumbUrl(document: Document): String {
        return try {
            val urlImage = document.selectFirst("meta[property='og:image']")?.attr("content") ?: ""
            urlImage
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val deferredDocument = scope.async(Dispatchers.IO) {
            Jsoup.connect(urlToGetHtml).get()
        }

        val document = deferredDocument.await()
        val html = document.html()
        // `(?s)` lets the dot cross line breaks, so a multi-line title still matches. Only its
        // first line is kept, capped at the length limit, so "<title>Clip\nSite</title>" gives
        // "Clip".
        val regex = """(?s)<title>(.*?)</title>""".toRegex()
        val matchResult = regex.find(html)
        val title = matchResult?.groups
            ?.get(1)
            ?.value
            ?.lines()
            ?.firstOrNull()
            ?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)

        val cookie = CookieManager.getInstance().getCookie(webUrl)
        val headers: HashMap<String, String> = HashMap()
        headers["Referer"] = referer
        // The Cookie header is added only when the WebView holds a non-blank cookie for `webUrl`.
        if (!cookie.isNullOrBlank()) headers["Cookie"] = cookie

        val m3u8s = M3U8Utils.getM3U8Url(webUrl, headers, 0)

        // Started once and awaited by every stream job, so the thumbnail is fetched a single time
        // and shared.
        val deferredThumb = scope.async(Dispatchers.IO) {
            val thumbUrl = thumbUrl(deferredDocument.await())
            getBitmapFromUrl(thumbUrl)
        }
        val jobs = m3u8s.mapIndexed { index, m3 ->
            // Page title suffixed with the stream height, or its index when the height is unknown
            m3.title = if (title != null) {
                // With title "Clip", height 720 gives "Clip_720", while height 0 at index 2 gives
                // "Clip_2".
                title + "_" + (if (m3.height == 0) index else m3.height)
            } else {
                null
            }
            scope.async(Dispatchers.IO) {
                getM3u8Url(m3, Video.Mime.MIME_TYPE_M3U8_2, activity)?.apply {
                    deferredThumb.await()?.let { bitmap ->
                        this.bitmap = bitmap
                    }
                }
            }
        }

        // Waits for every stream job, so the list may be empty.
        return jobs.awaitAll().filterNotNull()
    }
}

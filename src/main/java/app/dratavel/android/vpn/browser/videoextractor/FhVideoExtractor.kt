/*
 * Fetches a page with Jsoup, reads its title and the src of the "video-trailer" element, and turns
 * that source into downloadable video items. A non-m3u8 source yields at most one MP4 item, while
 * an m3u8 source is expanded by M3U8Utils into variants that are each resolved concurrently on the
 * IO dispatcher. A thumbnail taken from the element's poster attribute loads in parallel and is
 * attached to each item once awaited.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class FhVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val doc = Jsoup.connect(webUrl)
            .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:99.0) Gecko/20100101 Firefox/99.0")
            .get()

        // (?s) lets the dot match newlines, so a multi-line title is captured whole, then only its
        // first line is kept and truncated.
        val title  = """(?s)<title>(.*?)</title>""".toRegex().find(doc.html())
            ?.groups?.get(1)?.value?.lines()?.firstOrNull()?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)

        // A missing or empty src returns an empty list before any thumbnail work starts.
        val videoUrl = doc.getElementById("video-trailer")?.attr("src").takeIf { !it.isNullOrEmpty() } ?: return emptyList()
        // Started before branching so the thumbnail download overlaps URL resolution.
        val bitmap = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(extractThumb(doc))
        }

        if (!videoUrl.contains(".m3u8")) {
            val videoItem = getMp4Url(ModelVideoExtractor(videoUrl, title = title), Video.Mime.MIME_TYPE_MP4, activity)
                ?: return emptyList()
            bitmap.await()?.let { videoItem.bitmap = it }
            return listOf(videoItem)
        }

        val cookie: String? =
            CookieManager.getInstance().getCookie(webUrl)
        val m3U8Headers = HashMap<String, String>()
        m3U8Headers["Referer"] = referer
        if (!cookie.isNullOrBlank()) {
            m3U8Headers["Cookie"] = cookie
        }


        val vids = mutableListOf<Deferred<VideoItem?>>()
        M3U8Utils.getM3U8Url(videoUrl, m3U8Headers,0).forEachIndexed { index, it ->
            val fileName = title?.let { _ -> "${title}_${if(it.height != 0) it.height else index}" }
            it.title = fileName
            vids.add(scope.async(Dispatchers.IO) {
                 val videoItem = getM3u8Url(it, Video.Mime.MIME_TYPE_M3U8_2,activity) ?: return@async null
                 bitmap.await()?.let { bm -> videoItem.bitmap = bm }
                 videoItem
            })
        }

        // Variants whose resolution returned null are dropped.
        return vids.awaitAll().filterNotNull()
    }

    private fun extractThumb(doc: Document): String? =
        doc.getElementById("video-trailer")?.attr("poster")
}

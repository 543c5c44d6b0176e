/*
 * Turns a page URL into downloadable video items. Candidate streams come from VideoSourceFetcher,
 * and each stream is mapped to an mp4 item in parallel on the IO dispatcher. A thumbnail load and
 * a chunk-size query run only once, for the first stream, and every item shares their results. The
 * public regex helpers read the duration, poster and title from page HTML, returning null when
 * nothing matches.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONArray
import unnamed.VideoSourceFetcher

class YpVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val videos = getUrlsOfResolution(webUrl)
        val bestVideo = videos.firstOrNull()
        // The first stream is the reference. Its thumbnail and chunk size are fetched
        // concurrently, a single time, and each item task awaits the same results.
        val bitmapDeferred = scope.async(Dispatchers.IO) { getBitmapFromUrl(bestVideo?.thumbUrl) }
        val mappedVideosDeferred = scope.async(Dispatchers.IO) { M3U8Utils.getChunkSize(bestVideo?.url) }
        val bestVideoHeight = bestVideo?.height ?: 0
        // Streams for which getMp4Url returns null are dropped, and awaitAll keeps the remaining
        // items in fetch order.
        val items= videos.map {
            scope.async(Dispatchers.IO) {
                val mapped = getMp4Url(it, Video.Mime.MIME_TYPE_MP4,activity) ?: return@async null
                val thumbnail = bitmapDeferred.await()
                if (thumbnail != null) mapped.bitmap = thumbnail
                val mappedVideos = mappedVideosDeferred.await()
                val height = it.height ?: 0
                // If the reference is 1080 high with size 100, a 720 stream gets 100 × 720 / 1080
                // ≈ 66. A missing stream height gives 0, and a missing reference height leaves the
                // size unscaled.
                mapped.size = getSize(mappedVideos, bestVideoHeight, height)
                mapped
            }
        }.awaitAll().filterNotNull()
        return items
    }

    /**
     * The order of the fetched list decides which stream becomes the reference.
     */
    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) { VideoSourceFetcher(this@YpVideoExtractor, url).fetch() }

    // Returns the URL of the first "mp4" entry in the JSON array, or "" if none is found.
    fun getApiLink(json: String): String {
        val link = ""
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                // getString throws when a key is missing, which ends the scan and returns the
                // empty string.
                if (obj.getString("format") == "mp4") {
                    return obj.getString("videoUrl")
                }
            }
            return link
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return link
    }

    fun getDuration(html: String): String? {
        var duration: String? = null
        try {
            // Only the digits are captured, so "duration: 125" yields "125".
            duration = Regex("duration\\s*:\\s*(\\d+)").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return duration
    }

    // Scales the reference size by the ratio of this stream's height to the reference height.
    private fun getSize(size: Long, baseHeight: Int, height: Int): Long =
        if (baseHeight != 0) (size * (height.toFloat() / baseHeight)).toLong() else size

    fun getThumb(html: String): String? {
        var thumb: String? = null
        try {
            // The quote class excludes both quote kinds, so a URL containing either one is cut off
            // there.
            thumb = Regex("poster\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return thumb
    }

    fun getTitle(html: String): String? {
        var title: String? = null
        try {
            // The first "title:" match anywhere in the HTML wins, and it is truncated to the
            // configured limit.
            title = Regex("title\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return title
    }

}

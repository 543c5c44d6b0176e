/*
 * Builds downloadable video items from one media JSON object, which TweetMediaFetchCoroutine
 * fetches on the IO dispatcher. Duration, title and the non-HLS variants are read from that
 * object, and each variant becomes a ModelVideoExtractor with an estimated byte size. Each model
 * is resolved concurrently through getMp4Url. The resolved items share one thumbnail download that
 * starts before they are resolved, and variants that resolve to null are dropped.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonObject
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.TweetMediaFetchCoroutine

class TVideoExtractor(
    override val webUrl: String
) : VideoExtractor {

    var headers: Map<String, String> = emptyMap()

    // One item per non-HLS variant; all items share a single thumbnail download
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // A null fetch result ends here with an empty list, so no thumbnail download is started.
        val json = getMediaJsonObject() ?: return emptyList()
        val duration = json.duration()
        val title = json.title()
        val list = json.extractorList(duration = duration, title = title)
        val deferredBitmap = scope.async(Dispatchers.IO) {
            val imgUrl = json.getThumbUrl()
            getBitmapFromUrl(imgUrl)
        }
        return list.map { extractor ->
            scope.async(Dispatchers.IO) {
                // getMp4Url may return null; those variants are removed by filterNotNull below.
                val videoItem = getMp4Url(modelVideoExtractor = extractor, contentType = Video.Mime.MIME_TYPE_MP4, activity = activity)
                videoItem?.apply {
                    // Every job awaits the same Deferred, so the thumbnail is fetched once. A null
                    // bitmap leaves the item's bitmap unchanged.
                    deferredBitmap.await()?.also {
                        bitmap = it
                    }
                    size = extractor.size
                }
            }
        }.awaitAll().filterNotNull()
    }

    private suspend fun getMediaJsonObject(): JsonObject? =
        withContext(Dispatchers.IO) { TweetMediaFetchCoroutine(this@TVideoExtractor).fetch() }

    private fun JsonObject.extractorList(duration: Long?, title: String?): List<ModelVideoExtractor> {
        // A missing video_info or variants field yields an empty list. HLS playlist variants are
        // skipped, so only direct files remain.
        return get("video_info")?.asJsonObject?.get("variants")?.asJsonArray
            ?.filter { it.asJsonObject["content_type"].asString != "application/x-mpegURL" }
            ?.mapIndexed { index, item ->
                val url = item.asJsonObject["url"].asString ?: ""
                val bitrate = item.asJsonObject["bitrate"].asLong
                // Takes the second number of a WxH pattern in the URL, e.g. ".../1280x720/..."
                // gives 720; null when no such pattern is present.
                val heightVideo = Regex("(\\d+)x(\\d+)").find(url)?.groups?.get(2)?.value?.toInt()
                ModelVideoExtractor(
                    url = url,
                    duration = duration?.toString(),
                    size = duration?.let {
                        // Integer division truncates to whole seconds, then multiplies by bytes
                        // per second. E.g. 30500 ms and bitrate 2176000 give 30 × 272000 = 8160000
                        // bytes.
                        val durationInSeconds = it / 1000
                        val directDownloadSize = durationInSeconds * (bitrate / 8)
                        directDownloadSize
                    },
                    height = heightVideo,
                    // falls back to the variant's position when no height is found in the url
                    title = title?.let { "${it}_${heightVideo ?: index}" }
                )
            } ?: listOf()
    }

    /**
     * Duration in milliseconds, or null when absent.
     */
    private fun JsonObject.duration() = get("video_info")?.asJsonObject?.get("duration_millis")?.asLong

    /**
     * Title is cut to at most Const.LIMIT_TITLE_VIDEO_DOWNLOAD characters.
     */
    private fun JsonObject.title() = get("additional_media_info")?.asJsonObject?.get("title")?.asString?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)

    /**
     * Nullable receiver; yields an empty string when the object or field is missing.
     */
    private fun JsonObject?.getThumbUrl() = this?.get("media_url_https")?.asString ?: ""

}

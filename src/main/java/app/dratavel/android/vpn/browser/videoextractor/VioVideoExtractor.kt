/*
 * Builds downloadable MP4 entries for a Vimeo video from the id found in webUrl. It first reads
 * title, thumbnail and duration from the player page, then asks the API for the download
 * renditions. Each rendition is resolved through getMp4Url on its own IO coroutine. The thumbnail
 * bitmap is fetched once and shared by all of them. headers must be set before extractor runs,
 * because fetchDownloadList reads it.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.app.utils.UrlUtils
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class VioVideoExtractor(override val webUrl: String) : VideoExtractor {
    /**
     * Every pair is added to the API request in fetchDownloadList, and an empty map adds none.
     */
    var headers: Map<String, String> = mapOf()
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // Without an id, no network call is made and the result is empty.
        val videoId = UrlUtils.getVideoIDVimeo(webUrl) ?: return emptyList()
        val vimeoUrl = "https://player.vimeo.com/video/$videoId"

        // Reads the player config embedded in the player page
        val videoDataDeferred = scope.async(Dispatchers.IO) {
            // This stays null on a failed request, a non-success status or a parse exception, so
            // title and duration become null and thumbnail becomes "".
            var videoJSON: JsonObject? = null
            try {
                val client = OkHttpClient()
                val request: Request = Request.Builder()
                    .url(vimeoUrl)
                    .build()
                val response: Response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    response.body?.let {
                        // If the marker is absent, substringAfter returns the whole page, and
                        // parsing then usually throws into the catch below.
                        val cleanJsonString = it.string()
                            .substringAfter("window.playerConfig = ")
                            .substringBefore("</script>")
                            .trim()
                        val jsonObject = JsonParser.parseString(cleanJsonString).asJsonObject
                        videoJSON = jsonObject?.get("video")?.asJsonObject
                    }
                }
                response.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            videoJSON
        }

        val videoData = videoDataDeferred.await()
        val name = videoData?.get("title")?.asString?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
        // The first entry of thumbs in Gson's iteration order is used. If thumbs is empty or
        // missing, thumbnail_url is used instead, and "" if that is missing too.
        val thumbnail = videoData?.get("thumbs")?.asJsonObject?.let { thumbs ->
            if (thumbs.entrySet().isNotEmpty()) {
                val firstEntry = thumbs.entrySet().first()
                firstEntry.value?.asString ?: ""
            } else {
                videoData?.get("thumbnail_url")?.asString ?: ""
            }
        } ?: videoData?.get("thumbnail_url")?.asString ?: ""
        // Seconds become milliseconds, for example 125 becomes 125000.
        val duration = videoData?.get("duration")?.asInt?.times(1000)

        val videoUrls = fetchDownloadList(videoId)
        // This starts before the loop, so the single download overlaps the per-rendition work that
        // awaits it.
        val deferredThumbBitmap = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(thumbnail)
        }
        val listDeferred = videoUrls.mapIndexed { index, entry ->
            entry.title = name?.let { "${it}_${entry.height ?: index}" }
            entry.duration = duration?.toString()
            val deferred = scope.async(Dispatchers.IO) {
                // Renditions for which getMp4Url returns null are dropped by filterNotNull below.
                val videoItem = getMp4Url(entry, Video.Mime.MIME_TYPE_MP4, activity) ?: return@async null
                val bitmapThumb = deferredThumbBitmap.await()
                bitmapThumb?.let {
                    videoItem.bitmap = it
                }
                videoItem.size = entry.size

                videoItem
            }
            deferred
        }

        // Items keep the API's download order, minus the dropped entries.
        return listDeferred.awaitAll().filterNotNull()
    }

    private suspend fun fetchDownloadList(videoId: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            // Only the download field is requested.
            val url = "https://api.vimeo.com/videos/$videoId?&fields=download"
            val client = OkHttpClient()
            val request: Request = Request.Builder()
                .url(url).apply {
                    this@VioVideoExtractor.headers.forEach { (key, value) ->
                        addHeader(key, value)
                    }
                }
                .build()
            val response: Response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val json = JsonParser.parseString(response.body?.string()).asJsonObject
                // A missing download array gives an empty list, and entries without a link are
                // skipped.
                json?.get("download")?.asJsonArray?.mapNotNull {
                    val obj = it.asJsonObject
                    val urlVideo = obj.get("link")?.asString ?: return@mapNotNull null
                    ModelVideoExtractor(
                        url = urlVideo,
                        size = obj.get("size")?.asLong,
                        width = obj.get("width")?.asInt,
                        height = obj.get("height")?.asInt,
                    )
                } ?: listOf()
            } else {
                // A non-success status yields an empty list, so extractor returns no items.
                response.close()
                arrayListOf()
            }
        }


}

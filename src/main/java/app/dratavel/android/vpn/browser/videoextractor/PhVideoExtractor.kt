/*
 * Downloads a web page, pulls a media API link, duration, thumbnail and title out of its embedded
 * JSON with regexes, then requests that link and turns each entry of the returned JSON array into
 * a download candidate. The IO block yields ModelVideoExtractor entries. The trailing let stage
 * then starts coroutines in the caller's scope that convert each entry through getMp4Url. These
 * share one thumbnail fetch and one chunk-size lookup taken from the first entry, and that size is
 * scaled to each entry's resolution. A non-success response, a missing link or any exception
 * yields an empty list.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.regex.Pattern

class PhVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> = withContext<List<ModelVideoExtractor>>(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                // Cookies are keyed by host alone, and each response replaces that host's whole
                // list, so the media request only sends cookies if its host matches one seen
                // before.
                private val cookieStore = HashMap<String, List<Cookie>>()
                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    cookieStore[url.host] ?: ArrayList()

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    cookieStore[url.host] = cookies
                }
            }).build()
        val request = Request.Builder().url(webUrl).build()
        try {
            val response = client.newCall(request).execute()
            // The body is never read on this path, so it is closed explicitly to release the
            // connection.
            if (!response.isSuccessful) { response.close(); return@withContext ArrayList() }
            val html = response.body?.string().orEmpty()
            val mediaUrl = extractApiLink(html)
            val duration = extractDuration(html)
            val thumb = extractThumb(html)
            val baseName = extractTitle(html)
            // All page fields are parsed first; an empty link ends the extraction with no items.
            if (mediaUrl.isEmpty()) return@withContext ArrayList()
            val mediaResponse = client.newCall(
                Request.Builder()
                    .url(mediaUrl)
                    .addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
                    )
                    .addHeader("Accept", "*/*")
                    .addHeader("Accept-Language", "en-US,en;q=0.9")
                    .addHeader("Referer", "https://www." + PreEncrypted.get(App.instance).phav + "/")
                    .build()
            ).execute()
            if (!mediaResponse.isSuccessful) { mediaResponse.close(); return@withContext ArrayList() }
            // A body that is not a JSON array throws here, and the catch below turns that into an
            // empty list.
            val array = JsonParser.parseString(mediaResponse.body?.string()).asJsonArray
            array.mapIndexed { index, element ->
                val obj = element.asJsonObject
                val height = obj.get("height")?.asInt
                ModelVideoExtractor(
                    obj.get("videoUrl")?.asString.orEmpty(),
                    duration?.let { s -> (s.toInt() * 1000).toString() },
                    null,
                    thumb,
                    obj.get("width")?.asInt,
                    height,
                    // Falls back to the entry's index when it has no height
                    baseName?.let { "${it}_${height ?: index}" },
                )
            }
        } catch (e: Exception) { e.printStackTrace()
            ArrayList()
        }
    }.let { info ->
        val firstInfo = info.firstOrNull()
        // The thumbnail and the chunk size are each fetched once, before the per-entry tasks
        // start, and every task awaits the same results.
        val thumbBitmap = scope.async(Dispatchers.IO){
            getBitmapFromUrl(firstInfo?.thumbUrl)
        }
        val chunkSizeDeferred = scope.async(Dispatchers.IO){ M3U8Utils.getChunkSize(firstInfo?.url) }
        // The first entry's dimensions are the reference for scaleSize; if either is missing it
        // becomes 0, and the chunk size is then used unchanged. For example, a size of 1000 from
        // 1280x720 gives 250 for 640x360.
        val firstHeight = firstInfo?.height ?: 0
        val firstWidth = firstInfo?.width ?: 0
        info.map { item ->
            scope.async(Dispatchers.IO){
                // Entries for which getMp4Url returns null are dropped by filterNotNull below.
                getMp4Url(item, Video.Mime.MIME_TYPE_MP4, activity)?.apply {
                    thumbBitmap.await()?.let { bm -> bitmap = bm }
                    size = scaleSize(chunkSizeDeferred.await(), firstWidth, firstHeight, item.width ?: 0, item.height ?: 0)
                }
            }
        }.awaitAll().filterNotNull()
    }

    private fun extractApiLink(htm: String): String =
        try {
            // Matches a JSON-escaped https:\/\/ URL that contains get_media; replace turns the
            // escaped slashes back into plain ones.
            val pattern1 = Pattern.compile("videoUrl\":\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"")
            val matcher1 = pattern1.matcher(htm)
            if (matcher1.find()) matcher1.group(1)?.replace("\\/", "/").orEmpty()
            else {
                // This second attempt requires a quote before videoUrl and allows whitespace
                // around the colon.
                val pattern2 =
                    Pattern.compile("\"videoUrl\"\\s*:\\s*\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"")
                val matcher2 = pattern2.matcher(htm)
                if (matcher2.find()) matcher2.group(1)?.replace("\\/", "/").orEmpty() else ""
            }
        } catch (e: Exception) {e.printStackTrace()
            ""
        }

    private fun extractDuration(html: String): String? =
        try {
            // Takes the digits of the first video_duration value; a missing key gives null.
            Regex("\"video_duration\":\\s*(\\d+)").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {e.printStackTrace()
            null
        }

    // Scales a size measured at one resolution by the ratio of pixel areas
    private fun scaleSize(initialSize: Long, srcWidth: Int, srcHeight: Int, newWidth: Int, newHeight: Int): Long =
        if (srcWidth == 0 || srcHeight == 0) initialSize else (initialSize * (newWidth.toFloat() * newHeight / (srcWidth.toFloat() * srcHeight))).toLong()

    private fun extractThumb(html: String): String? =
        try {
            val regex = "\"image_url\":\\s*\"([^\"]+)\""
            // Returns the first image_url string as written, without unescaping it.
            Regex(regex).find(html)?.groups?.get(1)?.value
        }
        catch (e: Exception) {e.printStackTrace()
            null
        }

    private fun extractTitle(html: String): String? =
        try {
            val regex = "\"video_title\":\\s*\"([^\"]+)\""
            // The title is cut to the download title limit and becomes the base of per-entry names
            // such as "Title_720".
            Regex(regex).find(html)?.groups?.get(1)?.value?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
        } catch (e: Exception) {e.printStackTrace()
            null
        }

}

/*
 * Builds the list of MP4 items for a page: it fetches the resolution variants for webUrl, reads
 * the first JSON-LD script of urlToGetHtml for thumbnail, title, height, bitrate and duration,
 * then resolves every variant concurrently and fills in its thumbnail, estimated size and
 * duration. The size estimate is bitrate divided by 8, times the duration in seconds, scaled by
 * variant height over source height.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import unnamed.FetchMp4SourcesTask
import java.util.Locale

class EpVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * Page whose HTML is scanned for JSON-LD by getVideoJsonObject; set it before calling
     * extractor.
     */
    var urlToGetHtml: String = ""


    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val models = getUrlsOfResolution(webUrl)
        val videoJsonObjectDeferred = scope.async(Dispatchers.IO) {
            getVideoJsonObject()
        }
        val videoJsonObject = videoJsonObjectDeferred.await()
        val bitmapUrl = videoJsonObject?.get("image")?.asString.orEmpty()
        // Source height, defaulting to 1080 when absent; getSize uses it as the denominator when
        // scaling per variant.
        val heightStr = videoJsonObject?.get("height")?.asString ?: "1080"
        val height = heightStr.toInt()
        val maxTitleLength = 50
        val originalTitle = videoJsonObject?.get("name")?.asString?.take(maxTitleLength)

        val getBitmapDeferred = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(bitmapUrl)
        }

        var sizeInBytes = 0L

        videoJsonObject?.let { jsonObject ->
            val bitrate = jsonObject["bitrate"]?.asString ?: "1kbps"
            // Digits followed by a case-insensitive unit, e.g. "2500kbps" gives 2500 and "kbps"; a
            // non-matching string leaves number empty, so bitratePS is null and sizeInBytes stays
            // 0.
            val pattern = Regex("(\\d+)(?i)(bps|kbps|mbps|gbps)")
            val matchResult = pattern.matchEntire(bitrate)

            val (number, unit) = matchResult?.destructured?.let { (value, suffix) -> value to suffix } ?: ("" to "")


            val bitratePS = number.toLongOrNull()?.let { value ->
                when (unit.lowercase(Locale.ROOT)) {
                    "bps" -> value
                    "kbps" -> value * 1000
                    "mbps" -> value * 1000000
                    "gbps" -> value * 1000000000
                    else -> null
                }
            }

            bitratePS?.let {
                // Bytes per second: 2500kbps is 2,500,000 bps, which is 312,500 B/s; with
                // PT0H10M0S (600 s) the total is 187,500,000 bytes.
                val sizePerSecond = it / 8
                val duration = jsonObject["duration"]?.asString
                // All three of H, M and S must be present; a value like "PT10M0S" does not match
                // and leaves the size at 0.
                val durationPattern = """PT(\d+)H(\d+)M(\d+)S""".toRegex()
                val durationResult = duration?.let { it1 -> durationPattern.matchEntire(it1) }
                val timeParts = durationResult?.destructured?.toList()?.map { it.toLong() }

                if (timeParts != null) {
                    val (hours, minutes, seconds) = timeParts
                    val totalSeconds = hours * 3600 + minutes * 60 + seconds
                    sizeInBytes = sizePerSecond * totalSeconds


                }
            }
        }

        val deferredList: MutableList<Deferred<VideoItem?>> = mutableListOf()

        models.forEachIndexed { index, model ->

            if (originalTitle != null) {
                // Suffix is the height, or the position in the list when the height is unknown
                model.title = "${originalTitle}_${model.height ?: index}"
            }else{
                model.title = null
            }
            // Each variant is resolved concurrently, and the thumbnail is awaited only after its
            // URL resolves, so the image download overlaps these fetches.
            val urlFetchDeferred = scope.async(Dispatchers.IO) {
                val videoItem = getMp4Url(model, Video.Mime.MIME_TYPE_MP4,activity)
               if(videoItem != null){
                   val bitmap = getBitmapDeferred.await()
                   bitmap?.let {
                       videoItem.bitmap = it
                   }

                   // A 720 variant of a 1080 source gets two thirds of the total, e.g. 125,000,000
                   // of 187,500,000; a variant with no height gets 0.
                   videoItem.size = getSize(sizeBytes = sizeInBytes, height= height,currentHeight = model.height ?: 0  )
                   videoItem.duration = getDuration(videoJsonObject)

               }
                videoItem
            }
            deferredList.add(urlFetchDeferred)
        }

        val resultList = mutableListOf<VideoItem>()
        // Variants that resolved to null are dropped; the rest keep the order of models.
        deferredList.awaitAll().filterNotNull().forEach { urlList ->
            urlList.let { urlList?.let { it1 -> resultList.add(it1) } }
        }

        return resultList
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> {
        // Runs the source fetch on the IO dispatcher and returns its list unchanged.
        return withContext(
            Dispatchers.IO
        ) { FetchMp4SourcesTask(url).fetch() }
    }

    /**
     * Formats an ISO duration as hh:mm:ss, e.g. PT1H5M9S gives "01:05:09"; a missing or
     * non-matching value gives "00:00:00".
     */
    private fun getDuration(videoJsonObject: JsonObject?): String {
        val duration = videoJsonObject?.get("duration")?.asString ?: ""
        var durationStr = "00:00:00"

        Regex("PT(\\d+)H(\\d+)M(\\d+)S")
            .matchEntire(duration)
            ?.destructured
            ?.toList()
            ?.map { it.toLong() }
            ?.let { listTimeStamp ->
                durationStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", *listTimeStamp.toTypedArray())
            }

        return durationStr

    }

    private fun getSize(sizeBytes: Long, height: Int, currentHeight: Int): Long {
        // A zero source height would make the ratio infinite, so the unscaled size is returned
        // instead.
        return if (height != 0) {
            (sizeBytes * (currentHeight.toFloat() / height.toFloat())).toLong()
        } else {
            sizeBytes
        }
    }

    private fun getVideoJsonObject(): JsonObject? {
        // Any failure while loading or parsing yields null, and extractor then falls back to its
        // defaults.
        return try {
            Jsoup.connect(urlToGetHtml).get()
                .select("script[type=application/ld+json]")
                .first()?.let { JsonParser.parseString(it.data()).asJsonObject }
        } catch (e: Exception) {
            null
        }
    }

}

/*
 * Builds downloadable VideoItem records for HLS playlists and progressive video URLs, filling in
 * name, duration, size, thumbnail and resolution. Both builders first send the page referer and
 * any WebView cookies as request headers. They then read metadata with MediaMetadataRetriever on
 * the IO dispatcher, under a 7 second limit, and let values already carried by the extractor model
 * override what was read. If the height is still unknown, they fall back to an ExoPlayer probe on
 * the main thread. Implementers supply webUrl and extractor; the rest are defaults.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.webkit.CookieManager
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.app.utils.UrlUtils
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.app.utils.replaceCharacterSpecial
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import java.net.URL
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine

interface VideoExtractor {
    val webUrl: String

    /**
     * Sent as the Referer header on every metadata, playlist and probe request made here.
     */
    val referer: String
        get() = getReferer(webUrl)

    /**
     * Any exception while opening or decoding the stream is printed and turned into null, so
     * callers only need a null check.
     */
    suspend fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // Largest power-of-two sample size that keeps both dimensions at or above the requested size
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Worked example: a 4000x3000 image with a 1000x1000 request gives halves of 2000 and
            // 1500. Size 1 passes, doubling to 2, then 1500/2 = 750 < 1000 stops the loop, so the
            // result is 2.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Resolves to the height of the first format of the first track group as text, or "" when
     * there is no Activity, no groups or no positive height. Playback errors surface as an
     * exception to the caller.
     */
    private suspend fun getVideoResolution(url: String, headers: Map<String, String>, activity: Activity?): String {
        return if(activity == null) {
            ""
        } else suspendCancellableCoroutine { continuation ->
            val player = ExoPlayer.Builder(activity).build()
            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                setAllowCrossProtocolRedirects(true)
                setDefaultRequestProperties(headers)
            }
            val mediaItem = MediaItem.fromUri(url)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)

            player.prepare()
            // Releasing on the UI thread keeps the player's release on the same looper the callers
            // build it on, including when the awaiting coroutine is cancelled.
            continuation.invokeOnCancellation { activity.runOnUiThread { player.release() } }
            player.addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    val height = when {
                        tracks.groups.isEmpty() -> 0
                        tracks.groups[0].mediaTrackGroup.length > 0 -> tracks.groups[0].mediaTrackGroup.getFormat(0).height
                        else -> 0
                    }
                    if(!continuation.isCompleted) {
                        continuation.resume(if(height > 0) "$height" else "")
                    }else {
                        continuation.resume("")
                    }
                    player.release()
                }

                // A playback failure resumes with the PlaybackException, so the awaiting builder's
                // catch turns it into a null result.
                override fun onPlayerError(error: PlaybackException) {
                    // Check if continuation is still active before resuming
                    if(!continuation.isCompleted) {
                        continuation.resumeWithException(error)
                    }
                    player.release()
                }
            })
        }
    }

    /**
     * Returns null when the playlist cannot be parsed or when anything later throws. A timeout
     * counts too, since TimeoutCancellationException is an Exception here.
     */
    @SuppressLint("DefaultLocale")
    suspend fun getM3u8Url(
        m3u8VideoExtractor:  VideoExtractorM3u8,
        contentType: String,
        activity: Activity?
    ): VideoItem? {
        val url = m3u8VideoExtractor.url
        // A cookie is added only when the WebView cookie store has a non-blank value for this URL.
        // Referer is always present.
        val cookies = CookieManager.getInstance().getCookie(url)
        val headers = HashMap<String, String>()
        headers["Referer"] = referer

        if (cookies != null && !cookies.isBlank()) {
            headers["Cookie"] = cookies
        }
        var title: String? = null
        var thumb: Bitmap? = null
        // The playlist is fetched with the same headers, so servers that check referer or cookies
        // still answer.
        val m3u8Info = M3U8Utils.parseNetworkM3U8Info(url, headers, 0) ?: return null
        try {
            var height = ""
            // Metadata is read only when the extractor carries no height, and only from the first
            // segment of the playlist.
            if(m3u8VideoExtractor.height == 0) {
                // Exceeding 7000 ms throws out of this block and ends in the outer catch, which
                // returns null.
                withTimeout(7000) {
                    CoroutineScope(Dispatchers.IO).async { MediaMetadataRetriever().apply {
                        try {
                            setDataSource(m3u8Info.tsList[0].url, headers)
                            height =
                                extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                    ?: ""
                            thumb = frameAtTime
                            title =
                                extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            release()
                        }
                    } }.await()
                }
            }
            // A known height or title from the extractor overrides whatever the retriever
            // returned.
            if(m3u8VideoExtractor.height != 0) {
                height = "${m3u8VideoExtractor.height}"
            }
            if(m3u8VideoExtractor.title != null) {
                title = m3u8VideoExtractor.title
            }

            if(height.isEmpty()) {
                height = withContext(Dispatchers.Main) {
                    getVideoResolution(url, headers, activity)
                }
            }
            // Example: no title, URL ending in clip.m3u8 per getLastBitFromUrl, and height 720
            // give a base of that last part followed by "_720". Spaces become underscores before
            // replaceCharacterSpecial runs.
            val videoName = (title ?: "${UrlUtils.getLastBitFromUrl(url)}_$height").replace(" ", "_").let(::replaceCharacterSpecial)
            // m3u8Info.duration is scaled by 1000 into milliseconds. For example, 125 gives 125000
            // ms, which formats as "02:05". Minutes are not wrapped at 60, so 3725 gives "62:05".
            val item = VideoItem(
                name = videoName,
                url = url.trim(),
                cookie = cookies,
                referer = referer,
                duration = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((m3u8Info.duration*1000)),
                    TimeUnit.MILLISECONDS.toSeconds((m3u8Info.duration*1000))
                            -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((m3u8Info.duration*1000)))
                ),
                size = m3u8Info.size,
                bitmap = thumb,
                contentType = contentType,
                resolution = height
            )
            return item
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null when no height can be found by any route, when the duration is missing or zero,
     * or when any step throws.
     */
    suspend fun getMp4Url(
        modelVideoExtractor: ModelVideoExtractor,
        contentType: String,
        activity: Activity?
    ): VideoItem? {
        try {
            val url = modelVideoExtractor.url
            val cookie = CookieManager.getInstance().getCookie(url)
            val headers = HashMap<String, String>()
            headers["Referer"] = referer
            if (cookie != null && !cookie.isBlank()) {
                headers["Cookie"] = cookie
            }
            var duration: Long? = 0L
            var height = ""
            var thumb: Bitmap? = null
            var bitrate: String? = null
            var title: String? = null
            // The retriever runs only if the model lacks height or duration. When both are
            // present, bitrate is never read and size stays 0.
            if(modelVideoExtractor.height == null || modelVideoExtractor.duration == null) {
                withTimeout(7000) {
                    CoroutineScope(Dispatchers.IO).async { MediaMetadataRetriever().apply {
                        try {
                            setDataSource(url, headers)
                            duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                            height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: ""
                            bitrate = extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                            thumb = frameAtTime
                            title = extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            release()
                        }
                    } }.await()
                }
            }
            // Model values win over retriever values, and the model duration is taken as
            // milliseconds like METADATA_KEY_DURATION.
            modelVideoExtractor.height?.let { height = it.toString() }
            modelVideoExtractor.duration?.let { duration = it.toLong() }
            // The ExoPlayer probe runs on Dispatchers.Main so the player is built on, and reports
            // to, the main looper.
            if(height.isEmpty()) {
                height = withContext(Dispatchers.Main) {
                    getVideoResolution(url, headers,activity)
                }
            }
            if(height.isEmpty()) {
                return null
            }
            // A retrieved title gets the height appended. A model title gets it appended only when
            // the model did not supply the height itself.
            title?.let { title = "${it}_$height" }
            if(modelVideoExtractor.title != null) {
                title = if(modelVideoExtractor.height != null) modelVideoExtractor.title
                else "${modelVideoExtractor.title}_$height"
            }
            println("duration: $duration")
            // A zero or missing duration means the item cannot be given a duration string, so no
            // item is produced.
            if(duration == null || duration == 0L) {
                return null
            }
            // The bitrate in bits per second divided by 8 gives bytes per second, then times
            // seconds. Example: 800000 bps over 60000 ms gives 100000 * 60000 / 1000 = 6000000
            // bytes.
            val size = if(bitrate!= null) (bitrate!!.toLong() /8) * duration!!/1000 else 0L
            val videoTitle = (title ?: "${UrlUtils.getLastBitFromUrl(url)}_$height").replace(" ", "_")
            val item = VideoItem(
                name = replaceCharacterSpecial(videoTitle),
                url = url.trim(),
                cookie = cookie,
                referer = referer,
                duration = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration!!),
                    TimeUnit.MILLISECONDS.toSeconds(duration!!)
                            -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration!!))
                ),
                size = size,
                bitmap = thumb,
                contentType = contentType,
                resolution = height
            )
            return item
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Implementations return the VideoItems found for webUrl. The scope and Activity are passed so
     * they can call the builders above, which need the Activity for the ExoPlayer fallback.
     */
    suspend fun extractor(scope: CoroutineScope, activity: Activity?):List<VideoItem>?

}

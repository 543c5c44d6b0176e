/*
 * Resolves `webUrl`, wrapped in a `ModelVideoExtractor`, into at most one MP4 item.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity

import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem

import com.jeffmony.downloader.model.Video

import kotlinx.coroutines.CoroutineScope

class JhdVideoExtractor(override val webUrl: String): VideoExtractor {

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val modelVideoExtractor = ModelVideoExtractor(webUrl)
        getMp4Url(modelVideoExtractor, Video.Mime.MIME_TYPE_MP4, activity)?.apply {
            // Prefixing the current epoch milliseconds, e.g. "123_clip", keeps repeated downloads
            // of one video from sharing a name.
            this.name = "${System.currentTimeMillis()}_" + this.name
            return listOf(this)
        }
        // Reached only when `getMp4Url` returns null.
        return emptyList()
    }

}

/*
 * Turns a page URL into MP4 download items by fetching a list of per-resolution entries, then
 * converting each entry concurrently. All entries wait on one thumbnail download that starts
 * first.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity

import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.model.VideoItem

import com.jeffmony.downloader.model.Video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import unnamed.VideoInfoFetchTask

class XhVideoExtractor(override val webUrl: String) : VideoExtractor {

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) { VideoInfoFetchTask(url).fetch() }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val modelVideoExtractorResult = getUrlsOfResolution(webUrl)

        // All resolutions share the thumbnail of the first entry
        val thumbUrl = modelVideoExtractorResult.firstOrNull()?.thumbUrl
        // Started before the per-entry jobs so the thumbnail downloads alongside them; an empty
        // result gives a null thumbUrl and no job awaits it.
        val bitmapDeferred = scope.async(Dispatchers.IO){
            getBitmapFromUrl(thumbUrl)
        }

        // awaitAll returns results in the fetched entries' order.
        val resultList = modelVideoExtractorResult.map { modelVideoExtractor ->
            scope.async(Dispatchers.IO) {
                // An entry with no MP4 item becomes null and is dropped by filterNotNull, so the
                // output can be shorter than the fetched list.
                val videoItem = getMp4Url(modelVideoExtractor, Video.Mime.MIME_TYPE_MP4, activity) ?: return@async null
                // A null bitmap leaves the item's bitmap unchanged.
                bitmapDeferred.await()?.let { videoItem.bitmap = it }
                videoItem.size = modelVideoExtractor.size
                return@async videoItem
            }
        }.awaitAll().filterNotNull()

        return resultList
    }

}

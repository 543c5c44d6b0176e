/*
 * Backs a private video folder screen. getVideoLock scans the downloads directory on the IO
 * dispatcher for dot-prefixed files, turns each one into a Video with the dot stripped, and
 * publishes the result through videos, setting loading to true before the scan and false after it.
 * deleteFileVideo removes the chosen files from disk, asks the media scanner to refresh their
 * paths, then reports back on the main thread. Both run in viewModelScope, so their work is
 * cancelled when the ViewModel is cleared.
 */
package app.dratavel.android.vpn.vault.privatefolder

import android.app.Application
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.app.base.SingleLiveEvent
import app.dratavel.android.vpn.app.utils.initPathDownloads
import app.dratavel.android.vpn.browser.BaseViewModelBrowser
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.browser.model.getDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PrivateFolderViewModel(application: Application) : BaseViewModelBrowser(application) {

    private val application: Application = application
    val videos = SingleLiveEvent<List<Video>>()

    fun deleteFileVideo(videos: List<Video>, success: (Boolean) -> Unit) {
        viewModelScope.launch(handlerException()) {
            withContext(Dispatchers.IO) {
                for (video in videos) {
                    val file = File(video.path)
                    // The exists() check skips files that are already gone, and the media scanner
                    // is told only about files that were actually deleted.
                    if (file.exists() && file.delete()) {
                        MediaScannerConnection.scanFile(application, arrayOf(video.path), null, null)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // success gets true even when some files were missing or failed to delete. The
                // callback is skipped only if an exception is thrown, which goes to
                // handlerException.
                success(true)
            }
        }
    }

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun getVideoLock() {
        // The directory path is resolved on the calling thread, before the coroutine starts.
        val initPathDownloads = File(initPathDownloads())
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            val videos = ArrayList<Video>()
            // listFiles returns null when the path is not a directory or cannot be read. In that
            // case loading still goes back to false and an empty list is posted.
            val videoIDs = initPathDownloads.listFiles()
            videoIDs?.let {
                for (video in videoIDs) {
                    if (video.name.isNotEmpty()) {
                        // Locked videos are hidden files whose name starts with a dot
                        if (video.name[0].toString() == ".") {
                            val nameVideo =
                                if (video.name.length > 1) video.name.substring(1) else video.name
                            val uri: Uri = Uri.fromFile(video)
                            videos.add(
                                Video(
                                    video.path,
                                    nameVideo,
                                    getDuration(application, video.path),
                                    video.parentFile?.name ?: "Example App",
                                    video.length().toString(),
                                    video.path,
                                    uri
                                )
                            )
                        }
                    }
                }
            }
            _loading.postValue(false)
            // Both values are posted from the IO thread, and loading false is posted before the
            // list.
            this@PrivateFolderViewModel.videos.postValue(videos)
        }
    }
}

/*
 * Deletes and renames downloaded video files off the main thread, inside viewModelScope with the
 * base class's exception handler. Each changed path is passed to MediaScannerConnection so media
 * listings update. Results come back through callbacks: deletion reports whether every existing
 * file was removed, and renaming reports success together with the resulting File.
 */
package app.dratavel.android.vpn.browser.downloaded

import android.app.Application
import android.media.MediaScannerConnection
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.browser.BaseViewModelBrowser
import app.dratavel.android.vpn.browser.model.Video
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadedViewModel(@get:JvmName("getOwnApplication") val application: Application) : BaseViewModelBrowser(application) {

    /**
     * Paths that no longer exist are skipped and do not count as failures, so an empty list
     * reports true. The callback runs after the IO block, on viewModelScope's main dispatcher.
     */
    fun deleteFileVideo(videos: List<Video>, success: (Boolean) -> Unit) {
        viewModelScope.launch(handlerException()) {
            var allDeleted = true
            withContext(Dispatchers.IO) {
                videos.forEach {
                    val file = File(it.path)
                    if (file.exists()) {
                        if (!file.delete()) {
                            allDeleted = false
                        }
                        MediaScannerConnection.scanFile(application, arrayOf(it.path), null, null)
                    }
                }
            }
            success(allDeleted)
        }
    }

    fun renameFile(currentFile: File, newName: String, success: (Boolean, File) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // A missing source file ends the coroutine without calling success at all.
            if (!currentFile.exists())   return@launch

            val extension = currentFile.extension
            // Example: renaming clip.mp4 to "holiday" gives holiday.mp4, while "holiday.mp4" is
            // used as given.
            val newFileName = if (newName.endsWith(".$extension")) newName else "$newName.$extension"
            val newFile = File(currentFile.parentFile, newFileName)

            // Check if the new name already exists
            if (newFile.exists()) {
                withContext(Dispatchers.Main) {
                    success(false, newFile)
                }
                return@launch
            }

            // Rename the file
            val isRenamed = currentFile.renameTo(newFile)
            if (isRenamed) {
                // Both the new and the old path are scanned, so the index picks up the new file
                // and notices the old one is gone.
                MediaScannerConnection.scanFile(
                    application,
                    arrayOf(newFile.path, currentFile.path),
                    arrayOf("video/*"), null
                )
                withContext(Dispatchers.Main) { success(true, newFile) }
            } else {
                withContext(Dispatchers.Main) { success(false, currentFile) }
            }
        }
    }

}

/*
 * On a finished video download, invokes the listener stored under the task's id, or does nothing
 * if no listener is registered.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.browser.model.VideoTaskItemHasID

import com.jeffmony.downloader.model.VideoTaskItem
import com.alnora.awesomedownloader.core.AwesomeDownloader

class DownloadFinishedNotifier(private val item: VideoTaskItem) {
    suspend operator fun invoke() {
        val taskId = (item as VideoTaskItemHasID).id
        AwesomeDownloader.onDownloadFinished[taskId]?.invoke()
    }
}

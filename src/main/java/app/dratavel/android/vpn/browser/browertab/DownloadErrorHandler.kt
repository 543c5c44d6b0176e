/*
 * Handles a failed video download by cancelling its progress notification, then invoking any error
 * listener registered under the task id.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.browser.model.VideoTaskItemHasID

import com.jeffmony.downloader.model.VideoTaskItem
import com.alnora.awesomedownloader.core.AwesomeDownloader

class DownloadErrorHandler(private val item: VideoTaskItem) {
    suspend operator fun invoke() {
        // The item must be a VideoTaskItemHasID; its id is narrowed to Int for the notification.
        AwesomeDownloader.notificationSender.cancelDownloadProgressNotification(
            (item as VideoTaskItemHasID).id.toInt()
        )
        AwesomeDownloader.onDownloadError[item.id]?.invoke()
    }
}

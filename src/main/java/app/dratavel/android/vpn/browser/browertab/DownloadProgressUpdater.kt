/*
 * Forwards one download progress snapshot to listeners keyed by the task id: percent and speed to
 * one map, downloaded and total bytes to another.
 */
package app.dratavel.android.vpn.browser.browertab

import com.jeffmony.downloader.model.VideoTaskItem
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.database.TaskInfo

class DownloadProgressUpdater(
    private val info: TaskInfo,
    private val item: VideoTaskItem
) {
    suspend operator fun invoke() {
        // Both lookups use info.id rather than the item's id, and a missing listener is skipped.
        AwesomeDownloader.onDownloadProgressChange[info.id]?.invoke(
            item.percent.toLong(),
            item.speed.toLong()
        )
        AwesomeDownloader.onDownloadedBytesChange[info.id]?.invoke(
            item.downloadSize,
            item.totalSize
        )
    }
}

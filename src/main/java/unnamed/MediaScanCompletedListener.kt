package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.browser.model.DownloadingItem
import app.dratavel.android.vpn.browser.progress.adapter.DownloadingAdapter

/**
 * Called when the media scanner has registered a finished mp4 download: refreshes the downloaded
 * list, reports the file name to the adapter's finish listener and drops the task from the
 * downloading tasks (the progress list follows appViewModel.tasksDownloading).
 */
class MediaScanCompletedListener(
    private val item: DownloadingItem,
    private val adapter: DownloadingAdapter
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Handler(Looper.getMainLooper()).post {
            appViewModel.setFlagUpdateListVideo(System.currentTimeMillis())
            adapter.itemDownloadFinishListener.invoke(item.taskInfo.fileName)
            val tasks = ArrayList(appViewModel.tasksDownloading.value.orEmpty())
            tasks.remove(item)
            appViewModel.updateTaskDownloading(tasks)
        }
    }
}

/*
 * Shows in-progress video downloads in a RecyclerView and lets the user pause, resume or cancel
 * each one. The adapter owns listTaskDownloading, which replaceAll fills, and each bind hooks its
 * row to AwesomeDownloader progress, byte, error and finish callbacks keyed by the task id. Those
 * callbacks write back into the item's taskInfo and touch the row only while it still shows that
 * item. M3u8 tasks are driven through VideoDownloadManager by url, and other tasks through
 * AwesomeDownloader by task info. On error, on a finished m3u8 task or on a confirmed delete, the
 * item leaves the list, the list goes to appViewModel and a constructor callback is invoked.
 */
package app.dratavel.android.vpn.browser.progress.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.utils.getByteDownloadPerTotal
import app.dratavel.android.vpn.browser.model.DownloadingItem
import app.dratavel.android.vpn.core.ConfigCheck
import app.dratavel.android.vpn.core.MTCore

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.obroria.designsystem.view.CustomTextView

import unnamed.MediaScanCompletedListener
import unnamed.PathJoiner

/**
 * The callbacks report to the host: cancel after a confirmed delete, finish with the file name of
 * a finished m3u8 task, and error with the count of tasks left.
 */
class DownloadingAdapter constructor(
    private val itemDownloadCancelListener: (() -> Unit),
    val itemDownloadFinishListener: ((String) -> Unit),
    private val itemDownloadErrorListener: ((Int) -> Unit)
) : RecyclerView.Adapter<DownloadingAdapter.ItemViewHolder>() {

    /**
     * Positions in the RecyclerView are indexes into this list. replaceAll replaces its contents,
     * and the error, finish and delete handlers shrink it.
     */
    private val listTaskDownloading: ArrayList<DownloadingItem> = arrayListOf()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvName: CustomTextView = itemView.findViewById(R.id.tvNameItemVideo)
        val tvSpeed: CustomTextView = itemView.findViewById(R.id.tvSpeed)
        private val thumb: AppCompatImageView = itemView.findViewById(R.id.imgThumbnailItemVideo)
        val progressDownload: ProgressBar = itemView.findViewById(R.id.progressBarDownloading)
        val tvByteDownloaded: CustomTextView = itemView.findViewById(R.id.tvByteDownloaded)
        val icCancel: AppCompatImageView = itemView.findViewById(R.id.ivCancelItemVideo)
        val icPauseOrPlay: AppCompatImageView = itemView.findViewById(R.id.ivPlayOrPauseItemVideo)
        private val view1: View = itemView.findViewById(R.id.view1)
        private val view2: View = itemView.findViewById(R.id.view2)
        private val tvState: CustomTextView = itemView.findViewById(R.id.tvState)
        // Holds the item most recently bound here. Download callbacks compare against it by
        // identity, so a recycled row is not overwritten by progress from a task it no longer
        // shows.
        private var boundItem: DownloadingItem? = null

        // Changes the existing layout params and assigns them back so the view lays out again. The
        // cast needs the parent to supply MarginLayoutParams, and the margin is in raw pixels.
        private fun setMarginTextView(textView: CustomTextView, leftMargin: Int) {
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = leftMargin
            textView.layoutParams = layoutParams
        }

        fun bind(data: DownloadingItem) {
            boundItem = data
            tvByteDownloaded.text = getByteDownloadPerTotal(
                data.taskInfo.downloadedBytes, data.taskInfo.totalBytes
            )
            progressDownload.progress = data.taskInfo.percent
            // No speed callback has arrived at 0 percent, so the speed is reset here. Otherwise
            // the row keeps whatever speed text it showed before being recycled.
            if (progressDownload.progress == 0) {
                tvSpeed.text = "0B/S"
            }
            // A paused task gets updateStateView(false) only when ConfigCheck.kp() also holds, and
            // every other task gets true. Inside updateStateView, the true case still depends on
            // ConfigCheck.kp() and MTCore.isn().
            if (data.taskInfo.isPause && ConfigCheck.kp()) {
                updateStateView(false)
            } else {
                updateStateView(true)
            }
            // The percent is stored in taskInfo even after the row shows another item, so a later
            // bind starts from it. For example, 42.7 is stored as 42.
            AwesomeDownloader.addOnProgressChangeListener(data.taskInfo.id) { percent, speed ->
                data.taskInfo.percent = percent.toInt()
                if (boundItem === data) {
                    tvSpeed.text = "${VideoStorageUtils.getSizeStr(speed)}/S"
                    progressDownload.progress = data.taskInfo.percent
                }
            }

            AwesomeDownloader.addOnDownloadedBytesChange(data.taskInfo.id) { downloadedBytes, totalBytes ->
                if (data.taskInfo.totalBytes == 0L) {
                    data.taskInfo.totalBytes = totalBytes
                }

                // Only counts larger than the stored one are shown. The stored count advances only
                // for m3u8 tasks, so for other tasks each callback is compared with the value
                // taskInfo held when it arrived.
                if (data.taskInfo.downloadedBytes < downloadedBytes) {
                    if (data.taskInfo.isM3u8) {
                        data.taskInfo.downloadedBytes = downloadedBytes
                    }
                    if (boundItem === data) {
                        tvByteDownloaded.text = getByteDownloadPerTotal(
                            downloadedBytes, data.taskInfo.totalBytes
                        )
                    }
                }
            }

            // For an m3u8 task the VideoDownloadManager task is deleted by url first. Then the
            // item is removed, the list is pushed to appViewModel, and the error callback receives
            // the new size.
            AwesomeDownloader.addOnErrorListener(data.taskInfo.id) {
                if (data.taskInfo.isM3u8) {
                    VideoDownloadManager.getInstance()
                        .deleteVideoTask(data.taskInfo.url, true)
                }
                listTaskDownloading.remove(data)
                appViewModel.updateTaskDownloading(listTaskDownloading)
                itemDownloadErrorListener.invoke(listTaskDownloading.size)
            }

            AwesomeDownloader.addOnFinishedListener(data.taskInfo.id) {
                if (data.taskInfo.isM3u8) {
                    // The flag is set to the current time so each finish sets a new value.
                    appViewModel.setFlagUpdateListVideo(System.currentTimeMillis())
                    itemDownloadFinishListener.invoke(data.taskInfo.fileName)
                    listTaskDownloading.remove(data)
                    appViewModel.updateTaskDownloading(listTaskDownloading)
                } else {
                    // Scans filePath, "/" and fileName joined, as video/mp4. What follows the scan
                    // is left to MediaScanCompletedListener, which receives the item and this
                    // adapter.
                    MediaScannerConnection.scanFile(
                        App.instance, arrayOf(
                            PathJoiner.join(
                                data.taskInfo.filePath,
                                "/",
                                data.taskInfo.fileName
                            )
                        ), arrayOf("video/mp4"), MediaScanCompletedListener(data, this@DownloadingAdapter)
                    )
                }
            }

            tvName.text = data.itemVideo.name
            // The thumbnail is loaded from the item's bitmap with default request options.
            Glide.with(thumb.context)
                .applyDefaultRequestOptions(RequestOptions())
                .load(data.itemVideo.bitmap)
                .into(thumb)
        }

        // The first branch runs only when isPause is true and both ConfigCheck.kp() and
        // MTCore.isn() hold. It shows view1 and the speed, hides view2 and the state text, sets a
        // 12 px margin, uses the primary tints and sets the pause icon. Every other case gets the
        // opposite layout and the play icon.
        fun updateStateView(isPause: Boolean) {
            if (isPause && ConfigCheck.kp() && MTCore.isn()) {
                view1.visibility = View.VISIBLE
                tvSpeed.visibility = View.VISIBLE
                view2.visibility = View.GONE
                tvState.visibility = View.GONE
                setMarginTextView(tvByteDownloaded, 12)
                progressDownload.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        de.blinkt.openvpn.R.color.primary
                    )
                )

                progressDownload.progressBackgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        de.blinkt.openvpn.R.color.primary_40
                    )
                )

                icPauseOrPlay.setImageResource(R.drawable.ic_progress_pause)
            } else {
                view1.visibility = View.GONE
                tvSpeed.visibility = View.GONE
                view2.visibility = View.VISIBLE
                tvState.visibility = View.VISIBLE
                setMarginTextView(tvByteDownloaded, 0)
                progressDownload.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_300
                    )
                )

                progressDownload.progressBackgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.dark_100
                    )
                )

                icPauseOrPlay.setImageResource(R.drawable.ic_progress_play)
            }
        }
    }

    /**
     * M3u8 tasks pause through VideoDownloadManager by url, and all others through
     * AwesomeDownloader.
     */
    private fun pauseDownloadFile(data: DownloadingItem) {
        if (data.taskInfo.isM3u8) {
            VideoDownloadManager.getInstance().pauseDownloadTask(data.taskInfo.url)
        } else {
            AwesomeDownloader.pause(data.taskInfo)
        }
    }

    private fun resumeDownloadFile(data: DownloadingItem) {
        // VideoDownloadManager is used only when the task is m3u8 and both conditions hold.
        // Otherwise AwesomeDownloader.resume is called, including for m3u8 tasks.
        if (data.taskInfo.isM3u8 && ConfigCheck.kp() && MTCore.isn()) {
            VideoDownloadManager.getInstance().resumeDownload(data.taskInfo.url)
        } else {
            AwesomeDownloader.resume(data.taskInfo)
        }
    }

    /**
     * The items are copied into the adapter's own list, so later removals do not change the
     * caller's list. Every row is then rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(listTaskDownloading: MutableList<DownloadingItem>) {
        this.listTaskDownloading.clear()
        this.listTaskDownloading.addAll(listTaskDownloading)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listTaskDownloading.size

    /**
     * The click listeners are set again on every bind and capture this position's item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = listTaskDownloading[position]
        holder.bind(item)
        holder.icCancel.setOnClickListener {
            showConfirmDeleteDialog(it.context, item)
        }

        holder.icPauseOrPlay.setOnClickListener {
            // isPause is flipped after either branch. When the conditions hold, the next tap
            // therefore takes the other branch.
            if (item.taskInfo.isPause && ConfigCheck.kp() && MTCore.isn()) {
                resumeDownloadFile(item)
                holder.updateStateView(true)
            } else {
                pauseDownloadFile(item)
                holder.updateStateView(false)
            }
            item.taskInfo.isPause = !item.taskInfo.isPause
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_downloading, parent, false)
        return ItemViewHolder(view)
    }

    private fun showConfirmDeleteDialog(context: Context, data: DownloadingItem) {
        // The dialog is built on each tap and dismissed by either button.
        val dialogConfirmDeleteProgress = Dialog(context, R.style.DialogConfirm)
        dialogConfirmDeleteProgress.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogConfirmDeleteProgress.setContentView(R.layout.dialog_confirm_delete)
        val textDelete = dialogConfirmDeleteProgress.findViewById<CustomTextView>(R.id.tvDeleteDialogConfirm)
        val tvCancel = dialogConfirmDeleteProgress.findViewById<CustomTextView>(R.id.tvCancelDialogConfirm)
        val tvTitle = dialogConfirmDeleteProgress.findViewById<CustomTextView>(R.id.tvTitleDialogConfirm)
        tvTitle.text = context.getString(R.string.title_confirm_delete_progress2)

        textDelete.setOnClickListener {
            if (data.taskInfo.isM3u8) {
                VideoDownloadManager.getInstance().deleteVideoTask(data.taskInfo.url, true)
            } else {
                AwesomeDownloader.cancel(data.taskInfo)
            }
            // The notification id is the task id converted to Int.
            AwesomeDownloader.notificationSender
                .cancelDownloadProgressNotification(data.taskInfo.id.toInt())
            // The index is read before removal. It is -1 if the item is already gone, for example
            // after the error handler ran, and then no removal is animated.
            val currentPosition = listTaskDownloading.indexOf(data)
            listTaskDownloading.remove(data)
            // appViewModel.tasksDownloading is set to the adapter's own list instance, not to a
            // copy.
            appViewModel.tasksDownloading.value = listTaskDownloading
            itemDownloadCancelListener.invoke()
            if (currentPosition >= 0) {
                notifyItemRemoved(currentPosition)
            }
            dialogConfirmDeleteProgress.dismiss()
        }

        tvCancel.setOnClickListener {
            dialogConfirmDeleteProgress.dismiss()
        }

        dialogConfirmDeleteProgress.show()
    }
}

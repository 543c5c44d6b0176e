/*
 * Pairs a VideoItem with its TaskInfo; both fields can be reassigned.
 */
package app.dratavel.android.vpn.browser.model

import com.alnora.awesomedownloader.database.TaskInfo

data class DownloadingItem(
    var itemVideo: VideoItem,
    var taskInfo: TaskInfo
)

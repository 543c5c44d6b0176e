/*
 * Download task built from a URL, carrying a mutable numeric id.
 */
package app.dratavel.android.vpn.browser.model

import com.jeffmony.downloader.model.VideoTaskItem

data class VideoTaskItemHasID(
    var id: Long,
    var urlTask: String,
) : VideoTaskItem(urlTask)

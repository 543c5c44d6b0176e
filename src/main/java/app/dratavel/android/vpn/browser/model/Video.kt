/*
 * Holds one device video's metadata for listing; isSelected sits in the body, so copy, equals and
 * hashCode ignore it.
 */
package app.dratavel.android.vpn.browser.model

import android.net.Uri

data class Video(
    val id: String,
    var title: String,
    val duration: Long = 0,
    val folderName: String,
    val size: String,
    var path: String,
    var artUri: Uri,
    val folderId: Int = 0
) {
    var isSelected: Boolean = false
}

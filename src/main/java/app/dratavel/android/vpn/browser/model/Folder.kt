/*
 * Immutable value pairing a string id with a folder name.
 */
package app.dratavel.android.vpn.browser.model

data class Folder(
    val id: String,
    val folderName: String
)

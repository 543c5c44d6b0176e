/*
 * Callback for delete clicks; the implementer receives one boolean flag.
 */
package app.dratavel.android.vpn.browser.downloaded.listener

interface DeleteVideoDownloadedClickListener {
    fun onDeleteClick(isNoResource: Boolean)
}

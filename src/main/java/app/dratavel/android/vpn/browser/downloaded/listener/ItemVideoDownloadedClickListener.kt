/*
 * Callback contract between DownloadedAdapter and its host, covering a chosen menu option with its
 * Video, and selection changes.
 */
package app.dratavel.android.vpn.browser.downloaded.listener

import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter
import app.dratavel.android.vpn.browser.model.Video

interface ItemVideoDownloadedClickListener {
    fun onClickItemMenu(optionMenu: DownloadedAdapter.OptionsMenu, item: Video)
    /**
     * Receives the selected count together with whether everything is selected.
     */
    fun onItemClick(sizeOfListVideoSelected: Int, isSelectAll: Boolean)
}

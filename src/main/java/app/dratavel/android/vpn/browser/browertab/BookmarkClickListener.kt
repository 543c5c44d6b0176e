/*
 * Handles a tap on a bookmark row: it closes the bookmark drawer, then opens the bookmark's link
 * with a referer derived from that link.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class BookmarkClickListener(
    private val fragment: BrowserFragment
) : RecycleViewOnClickListener<Bookmark> {
    override fun onItemClick(position: Int, model: Bookmark?) {
        fragment.binding.drawerLayout.closeDrawer(fragment.binding.bookmarkDrawer)
        // The model must be non-null; the drawer is already closed by this point.
        val bookmark = model!!
        fragment.openShortCut(bookmark.link, getReferer(bookmark.link))
    }
}

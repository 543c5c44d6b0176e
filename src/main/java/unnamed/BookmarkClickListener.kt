/*
 * Click listener for one bookmark row that hands the stored position and bookmark to the adapter's
 * itemListener when the view is tapped.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.browser.browertab.tab.bookmark.adapter.BookmarkAdapter
import app.dratavel.android.vpn.browser.model.Bookmark

class BookmarkClickListener(
    private val position: Int,
    private val adapter: BookmarkAdapter,
    private val bookmark: Bookmark
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemListener.onItemClick(position, bookmark)
    }
}

/*
 * Forwards a click on a bookmark's menu icon to the adapter's menuListener, passing the view as an
 * AppCompatImageView with this bookmark and its position.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.dratavel.android.vpn.browser.browertab.tab.bookmark.adapter.BookmarkAdapter
import app.dratavel.android.vpn.browser.model.Bookmark

class BookmarkClickListener2(
    val position: Int,
    val adapter: BookmarkAdapter,
    val bookmark: Bookmark
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.menuListener.onItemClick(v as AppCompatImageView, bookmark, position)
    }
}

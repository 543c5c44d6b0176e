package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.browertab.adapter.BookmarkDrawerAdapter
import app.dratavel.android.vpn.browser.model.Bookmark

// Reports a click on a bookmark row to the adapter's item listener.
class BookmarkClickListener3(
        val adapter: BookmarkDrawerAdapter,
        val position: Int,
        val bookmark: Bookmark
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemListener.onItemClick(position, bookmark) // BookmarkDrawerAdapter
    }
}

/*
 * Dispatches a click to one of two handlers chosen by callSite. The value 0 passes the payload to
 * BookmarkFragment as a Bookmark. Any other value treats the target as a BottomActionMenuView and
 * the payload as a BottomActionMenuItem. The types are not checked at construction, so a mismatch
 * fails only when the view is clicked.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.BookmarkFragment
import app.dratavel.android.vpn.browser.model.Bookmark
import com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuItem
import com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuView

class ItemClickListener2(private val callSite: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (callSite) {
            0 -> BookmarkFragment.onDeleteClick(target as BookmarkFragment, payload as Bookmark, view)
            else -> {
                val menuView = target as BottomActionMenuView
                val item = payload as BottomActionMenuItem
                // A click while the item popup is open only closes the popup.
                if (menuView.OoOoooo?.isShowing == true) {
                    menuView.OoOoooo?.dismiss()
                } else {
                    // If ooOoooo is null, the click does nothing and raises no error.
                    menuView.ooOoooo?.onItemClicked(item)
                }
            }
        }
    }
}

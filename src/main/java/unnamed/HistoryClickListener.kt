/*
 * Forwards a click on a history row to the adapter's itemListener, with the position and History
 * fixed at construction.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.browser.browertab.tab.favoritesites.adapter.HistoryAdapter
import app.dratavel.android.vpn.browser.model.History

class HistoryClickListener(private val adapter: HistoryAdapter, private val position: Int,private val history: History
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemListener.onItemClick(position, history)
    }
}

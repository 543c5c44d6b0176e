/*
 * Forwards a click on a suggested-site row to the adapter's itemListener with the position and
 * model captured when the listener was built.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.suggestsite.adapter.SuggestSiteAdapter
import app.dratavel.android.vpn.browser.suggestsite.model.SuggestSiteModel

class SuggestSiteClickListener(
    val adapter: SuggestSiteAdapter,
    val position: Int,
    val data: SuggestSiteModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemListener.onItemClick(position, data)
    }
}

/*
 * Shows history entries as recycler rows and forwards taps to two listeners. The base adapter
 * takes the layout from getLayoutRes and wraps each binding in a HistoryViewHolder from
 * createHolder. Each holder's populateData fills in the link and the title. It then sends a tap on
 * the row to itemListener and a tap on the menu icon to menuListener.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites.adapter

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.databinding.ItemHistoryFavoriteSitesBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class HistoryAdapter(
    val itemListener: RecycleViewOnClickListener<History>,
    private val menuListener: MenuRecycleViewOnClickListener
) :
    BaseRecyclerViewAdapter<ItemHistoryFavoriteSitesBinding, History>() {
    /**
     * Every viewType gets the same row layout, so the adapter has only one kind of row.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_history_favorite_sites
    }

    override fun createHolder(
        binding: ItemHistoryFavoriteSitesBinding,
        viewType: Int
    ): BaseViewHolder<ItemHistoryFavoriteSitesBinding, History> {
        return HistoryViewHolder(binding)
    }

    inner class HistoryViewHolder(private val itemBinding: ItemHistoryFavoriteSitesBinding) :
        BaseViewHolder<ItemHistoryFavoriteSitesBinding, History>(itemBinding) {
        /**
         * Both click handlers are set again on every bind. Each keeps the position and data it was
         * given at bind time, so a recycled row reports its newest item.
         */
        override fun populateData(position: Int, data: History) {
            super.populateData(position, data)
            itemBinding.tvLinkHistory.text = data.link
            itemBinding.tvTitleHistory.text = data.title
            this.itemView.setOnClickListener {
                itemListener.onItemClick(position, data)
            }
            // The icon view itself is passed to the listener, together with the item and its
            // position.
            itemBinding.ivMenuItemHistory.onClick {
                menuListener.onItemClick(itemBinding.ivMenuItemHistory, data, position)
            }
        }
    }
}

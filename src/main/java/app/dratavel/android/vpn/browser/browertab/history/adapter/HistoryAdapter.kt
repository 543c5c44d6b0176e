/*
 * Binds History entries to item_history rows in a RecyclerView and sends row taps and menu-icon
 * taps to two listeners passed in by the caller. The base adapter gets each row's holder from
 * createHolder and its layout from getLayoutRes. Each holder's populateData fills the link and
 * title, sets the click handlers and loads the favicon with Glide.
 */
package app.dratavel.android.vpn.browser.browertab.history.adapter

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.databinding.ItemHistoryBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.bumptech.glide.Glide

class HistoryAdapter(
    val itemListener: RecycleViewOnClickListener<History>,
    val menuListener: MenuRecycleViewOnClickListener,
) : BaseRecyclerViewAdapter<ItemHistoryBinding, History>() {
    override fun createHolder(binding: ItemHistoryBinding, viewType: Int): BaseViewHolder<ItemHistoryBinding, History> {
        return HistoryViewHolder(binding)
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_history

    inner class HistoryViewHolder(val binding: ItemHistoryBinding) : BaseViewHolder<ItemHistoryBinding, History>(binding) {
        /**
         * The click handlers are set again on every bind. Each one captures the position passed to
         * that bind rather than reading the position at click time.
         */
        override fun populateData(position: Int, data: History) {
            super.populateData(position, data)
            with(binding) {
                tvLinkHistory.text = data.link
                tvTitleHistory.text = data.title
                itemView.setOnClickListener {
                    itemListener.onItemClick(position, data)
                }
                ivMenuItemHistory.setOnClickListener {
                    menuListener.onItemClick(ivMenuItemHistory, data, position)
                }
                // Glide shows ic_browser while linkFavicon loads, and keeps showing it if the load
                // fails.
                Glide.with(context)
                    .load(data.linkFavicon)
                    .error(R.drawable.ic_browser)
                    .placeholder(R.drawable.ic_browser)
                    .into(ivFaviconHistory)
            }
        }
    }
}

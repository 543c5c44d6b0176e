/*
 * Shows bookmarks as rows built from the history item layout. The base adapter asks getLayoutRes
 * for the layout and createHolder for a holder. Each holder's populateData fills in the link and
 * title, sends row taps to itemListener and menu-icon taps to menuListener, and loads the favicon
 * with Glide.
 */
package app.dratavel.android.vpn.browser.browertab.tab.bookmark.adapter

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.databinding.ItemHistoryBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.bumptech.glide.Glide

class BookmarkAdapter(
    val itemListener: RecycleViewOnClickListener<Bookmark>,
    val menuListener: MenuRecycleViewOnClickListener
) : BaseRecyclerViewAdapter<ItemHistoryBinding, Bookmark>() {


    override fun createHolder(binding: ItemHistoryBinding, viewType: Int) : BaseViewHolder<ItemHistoryBinding, Bookmark> {
        return this.BookmarkViewHolder(binding)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_history
    }

    inner class BookmarkViewHolder(val itemBinding: ItemHistoryBinding) : BaseViewHolder<ItemHistoryBinding, Bookmark>(itemBinding) {
        override fun populateData(position: Int, item: Bookmark) {
            super.populateData(position, item)
            this.itemBinding.tvLinkHistory.setText(item.link)
            this.itemBinding.tvTitleHistory.setText(item.title)
            // Listeners are set again on every bind, so each one captures the item and position of
            // its latest bind.
            this.itemView.setOnClickListener {
                itemListener.onItemClick(position, item)
            }
            this.itemBinding.ivMenuItemHistory.setOnClickListener {
                menuListener.onItemClick(itemBinding.ivMenuItemHistory, item, position)
            }
            val linkFavicon = item.linkFavicon
            // The browser icon is shown while linkFavicon loads and also if loading fails.
            Glide.with(context).load(linkFavicon).error(R.drawable.ic_browser)
                .placeholder(R.drawable.ic_browser).into(this.itemBinding.ivFaviconHistory)
        }
    }
}

/*
 * Renders bookmarks as drawer rows with a title and favicon, and forwards row taps to the supplied
 * listener. The base adapter takes the row layout from getLayoutRes and builds holders through
 * createHolder. Each holder's populateData then binds one bookmark.
 */
package app.dratavel.android.vpn.browser.browertab.adapter

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.databinding.ItemBookmarkBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.bumptech.glide.Glide

class BookmarkDrawerAdapter(
    val itemListener: RecycleViewOnClickListener<Bookmark>
) : BaseRecyclerViewAdapter<ItemBookmarkBinding, Bookmark>() {


    override fun createHolder(binding: ItemBookmarkBinding, viewType: Int): BaseViewHolder<ItemBookmarkBinding, Bookmark> {
        return BookmarkViewHolder(binding)
    }

    inner class BookmarkViewHolder(val binding: ItemBookmarkBinding) :
        BaseViewHolder<ItemBookmarkBinding, Bookmark>(binding) {
        /**
         * Runs on every bind, so the click listener is replaced each time, and the position it
         * reports is the one captured at bind time.
         */
        override fun populateData(position: Int, data: Bookmark) {
            super.populateData(position, data)
            binding.apply {
                tvTitleBookmark.text = data.title
                itemView.setOnClickListener {
                    itemListener.onItemClick(position, data)
                }
                // The browser icon shows while the favicon loads and also replaces a favicon that
                // fails to load; into() cancels any earlier load into the recycled view.
                Glide.with(App.instance)
                    .load(data.linkFavicon)
                    .error(R.drawable.ic_browser)
                    .placeholder(R.drawable.ic_browser)
                    .into(ivFaviconBookmark)
            }
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_bookmark
    }
}

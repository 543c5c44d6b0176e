/*
 * Lists suggested sites in a RecyclerView, inflating item_suggest_site for every view type and
 * binding each SuggestSiteModel through an inner holder. The holder puts domain and title into two
 * text views and chooses the row icon from the model's icon string. It then attaches a click
 * listener built from the adapter, the row position and the model.
 */
package app.dratavel.android.vpn.browser.suggestsite.adapter

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.browser.suggestsite.model.SuggestSiteModel
import app.dratavel.android.vpn.databinding.ItemSuggestSiteBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import unnamed.SuggestSiteClickListener

class SuggestSiteAdapter(val itemListener: RecycleViewOnClickListener<SuggestSiteModel>) :
    BaseRecyclerViewAdapter<ItemSuggestSiteBinding, SuggestSiteModel>() {
    override fun createHolder(
        binding: ItemSuggestSiteBinding,
        viewType: Int
    ): BaseViewHolder<ItemSuggestSiteBinding, SuggestSiteModel> {
        return SuggestSiteViewHolder(binding)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_suggest_site
    }

    inner class SuggestSiteViewHolder(private val binding: ItemSuggestSiteBinding) :
        BaseViewHolder<ItemSuggestSiteBinding, SuggestSiteModel>(binding) {
        override fun populateData(pos: Int, data: SuggestSiteModel) {
            super.populateData(pos, data)
            binding.tvLinkSite.text = data.domain
            binding.tvNameSite.text = data.title
            // Exact, case-sensitive match: only the string "clipboard" gets the clipboard icon,
            // and any other value gets the search icon.
            if (data.icon == CLIPBOARD)
                binding.ivSite.setImageResource(R.drawable.ic_clipboard)
            else
                binding.ivSite.setImageResource(R.drawable.ic_search_browser_home)

            // The listener is replaced on every bind, so a recycled row keeps only the position
            // and model from its latest bind.
            itemView.setOnClickListener(SuggestSiteClickListener(this@SuggestSiteAdapter, pos, data))
        }
    }

    companion object {
        const val CLIPBOARD = "clipboard"
    }
}

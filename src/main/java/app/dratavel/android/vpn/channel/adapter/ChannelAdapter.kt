/*
 * Binds ChannelModel rows of a server list and tracks the chosen server by id in checkId, not by
 * position. Each bound row compares its id with checkId to set the check mark, background and
 * price label. It also writes a price back into the model: the pro price in pro mode, zero for
 * free servers, otherwise the normal price. Clicks go to a ChannelItemClickListener built from the
 * row's selection state, this adapter, the model and its position.
 */
package app.dratavel.android.vpn.channel.adapter

import android.annotation.SuppressLint
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.databinding.ItemTestBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.ChannelItemClickListener

class ChannelAdapter(
    private val isVpnPro: Boolean,
    val onItemClick: (ChannelModel, Int) -> Unit
) : BaseRecyclerViewAdapter<ItemTestBinding, ChannelModel>() {
    /**
     * -1 means nothing is selected; lookups scan mData for a matching id, so the first row with a
     * duplicate id wins.
     */
    var checkId = -1

    fun getServerSelect(): ChannelModel? {
        for (channelModel in mData) {
            if (channelModel.id == checkId) return channelModel
        }
        return null
    }

    fun positionServerSelected(): Int {
        val server = getServerSelect()
        // Falls back to 0 when nothing matches, so callers cannot tell the first row from no
        // selection.
        return if (server == null) 0 else mData.indexOf(server)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_test
    }

    override fun createHolder(
        binding: ItemTestBinding,
        viewType: Int
    ): BaseViewHolder<ItemTestBinding, ChannelModel> {
        return ChannelViewHolder(binding)
    }

    inner class ChannelViewHolder(binding: ItemTestBinding) :
        BaseViewHolder<ItemTestBinding, ChannelModel>(binding) {
        val itemBinding = binding
        @SuppressLint("SetTextI18n")
        override fun populateData(position: Int, model: ChannelModel) {
            val isSelect = model.id == checkId
            super.populateData(position, model)
            itemBinding.apply {
                tvName.text = model.countryName
                tvIP.text = model.ip
                // A "Best Location" row loads an empty string, so the ic_app_2 drawable set as
                // placeholder and error shows instead of an image.
                Glide.with(itemView.context)
                    .load(if (model.countryName == "Best Location") "" else model.image)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_app_2)
                            .error(R.drawable.ic_app_2)
                    )
                    .into(itemBinding.cardThumb)
                imgCheck.show(isSelect)
                tvPointValueItemVpn.show(!isSelect)
                // Resource 0 clears the background on unselected rows, so a recycled view does not
                // keep the selected drawable.
                root.setBackgroundResource(if (isSelect) R.drawable.bg_item_server_selected else 0)

                // The price is reassigned on every bind, so any value set elsewhere is overwritten
                // once the row is shown.
                if (isVpnPro) {
                    tvFree.gone()
                    model.price = AdsInventoryManager.get().priceVpnPro
                } else {
                    if (model.isFree){
                        tvFree.show(!isSelect)
                        tvPointValueItemVpn.gone()
                        model.price = 0
                    } else {
                        tvFree.gone()
                        tvPointValueItemVpn.show(!isSelect)
                        model.price = AdsInventoryManager.get().priceVpnNormal
                    }
                }
                tvPointValueItemVpn.text = "${model.price}"

                root.setOnClickListener(
                    ChannelItemClickListener(
                        isSelect,
                        this@ChannelAdapter,
                        model,
                        position
                    )
                )
            }

        }
    }

}

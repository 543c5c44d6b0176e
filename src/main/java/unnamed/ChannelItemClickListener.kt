package unnamed

import android.annotation.SuppressLint
import android.view.View
import app.dratavel.android.vpn.channel.adapter.ChannelAdapter
import app.dratavel.android.vpn.channel.model.ChannelModel

/**
 * A server row's click: a row that is not yet checked becomes the checked one, the list is rebound
 * so the check moves, and the adapter's callback gets the server and its price in points.
 */
class ChannelItemClickListener(
    private val isSelect: Boolean,
    private val adapter: ChannelAdapter,
    private val model: ChannelModel,
    private val position: Int
) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        if (isSelect) return
        val previous = adapter.getServerSelect()?.let { adapter.mData.indexOf(it) } ?: -1
        adapter.checkId = model.id
        if (previous >= 0) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        adapter.onItemClick(model, model.price)
    }
}

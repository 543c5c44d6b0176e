/*
 * Shows in-app purchase items in a RecyclerView, one row each with name, points, VIP days and
 * formatted price. setData replaces the whole list and redraws it, and tapping a row passes that
 * item and its position to the constructor's onClick callback. Items without a purchase config are
 * bound as hidden rows.
 */
package app.dratavel.android.vpn.billing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.billing.model.InAppPurchase
import app.dratavel.android.vpn.databinding.ItemBillingBinding

class BillingAdapter(private val onClick: (InAppPurchase, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: MutableList<InAppPurchase> = mutableListOf()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.let {
            val item = data[position]
            val iapConfig = item.purchaseConfig
            // A null config hides the row instead of dropping the item, so positions still match
            // the list indexes passed to onClick.
            if (iapConfig == null) {
                it.binding.root.gone()
                return
            }
            it.binding.root.visible()
            val context = it.context
            it.binding.apply {
                tvName.text = item.name
                tvPoint.text = context.getString(R.string.points_billing, iapConfig.point)
                tvDes.text = context.getString(R.string.day_billing, iapConfig.dayVip)
                tvPrice.text = item.formattedPrice
                // The listener is replaced on every bind, so it always captures the item and
                // position of the latest bind.
                root.onClick {
                    onClick.invoke(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBillingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    fun setData(data: List<InAppPurchase>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemBillingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }
}

/*
 * Shows a list of speed labels and highlights one of them as selected. The selected index lives in
 * previousPosition, and bind styles each row as selected or unselected by comparing the row's own
 * position with it. A click reports the position to the listener and restyles the clicked row at
 * once. It then queues a rebind of the old selected row and stores the new index.
 */
package app.dratavel.android.vpn.browser.downloaded.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.obroria.designsystem.view.CustomTextView

import java.util.ArrayList

class SpeedAdapter(
    private val listSpeed: ArrayList<String>,
    private val context: Context,
    private val itemClickListener: RecycleViewOnClickListener<String>
) : RecyclerView.Adapter<SpeedAdapter.ItemViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 3, so the fourth label is highlighted before any
     * click, and no row is highlighted when the list has fewer than four items.
     */
    var previousPosition = 3

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSpeed: CustomTextView = itemView.findViewById(R.id.tvItemSpeed)

        fun bind(data: String) {
            tvSpeed.text = data
            // adapterPosition is read at bind time, so a recycled holder takes the style of the
            // row it now shows.
            if (adapterPosition == previousPosition) {
                tvSpeed.backgroundTintList = null
                tvSpeed.setTypeface(tvSpeed.typeface, (Typeface.BOLD))
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // Unselected rows get a fixed tint, normal weight and a fixed text color, which
                // undoes selected styling left on a recycled view.
                tvSpeed.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#323232"))
                tvSpeed.setTypeface(Typeface.create(tvSpeed.typeface, Typeface.NORMAL))
                tvSpeed.setTextColor(Color.parseColor("#C8C8C8"))
            }
        }
    }

    override fun getItemCount() = listSpeed.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listSpeed[position])
        // The clicked row is styled directly here instead of waiting for a rebind.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(position)
            holder.tvSpeed.backgroundTintList = null
            holder.tvSpeed.setTypeface(
                holder.tvSpeed.typeface,
                (Typeface.BOLD)
            )
            holder.tvSpeed.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            // The old index is read before it is replaced, but the queued rebind runs after
            // previousPosition holds the new index, so the old row takes the unselected style. For
            // example, with row 3 selected, tapping row 1 queues row 3, stores 1, and row 3 then
            // rebinds unselected.
            notifyItemChanged(previousPosition)
            previousPosition = holder.adapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_speed, parent, false)
        return ItemViewHolder(view)
    }
}

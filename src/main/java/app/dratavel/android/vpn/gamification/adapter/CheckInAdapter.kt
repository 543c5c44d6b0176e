/*
 * Shows one cell per daily check-in and reports taps through onClick with the item and its
 * position. setData copies a new list into the adapter. onBindViewHolder styles each cell from
 * isCurrentDay, isCheck and a special value of 1000, choosing the background, text colors, font
 * and whether the date label or the checkmark shows.
 */
package app.dratavel.android.vpn.gamification.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.inVisible
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.databinding.ItemDayCheckInBinding
import app.dratavel.android.vpn.gamification.model.CheckInModel
import com.obroria.designsystem.view.CustomTextView

class CheckInAdapter(val onClick: (CheckInModel, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(val binding: ItemDayCheckInBinding) : RecyclerView.ViewHolder(binding.root)

    private val data = arrayListOf<CheckInModel>()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val item = data[position]
            binding.tvCoin.text = item.value.toString()
            // Each branch sets background, colors and visibility itself, since a recycled cell
            // keeps the previous item's styling.
            if (item.isCurrentDay) {
                // White is overridden for tvCoin when the value is 1000 or the day is checked, so
                // only an unchecked current day with another value keeps white coin text.
                binding.tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDateName.setTextColor(Color.parseColor("#FFFFFF"))
                // Tested before isCheck, so a current-day item worth 1000 gets bg_check_in_all
                // even when it is already checked.
                if (item.value == 1000) {
                    binding.tvCoin.setTextColor(Color.parseColor("#43300D"))
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_all)
                } else if (item.isCheck) {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_done)
                    binding.tvCoin.setTextColor(Color.parseColor("#72ACF0"))
                } else {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_today)
                }
                if (item.isCheck) {
                    binding.tvDateName.inVisible()
                    binding.ivChecked.visible()
                } else {
                    binding.tvDateName.text = item.name.toString()
                    binding.tvDateName.visible()
                    binding.ivChecked.inVisible()
                }
                binding.tvDateName.setFont(CustomTextView.BOLD)
            } else {
                if (item.isCheck) {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_done)
                    binding.tvCoin.setTextColor(Color.parseColor("#72ACF0"))
                    binding.tvDateName.setTextColor(Color.parseColor("#CF7310"))
                    binding.tvDateName.inVisible()
                    binding.ivChecked.visible()
                    binding.tvDateName.setFont(CustomTextView.BOLD)
                } else {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_non)
                    binding.tvCoin.setTextColor(Color.parseColor("#6D6D6D"))

                    binding.tvDateName.setFont(CustomTextView.MEDIUM)
                    binding.tvDateName.setTextColor(Color.parseColor("#C0C0C0"))
                    binding.tvDateName.text = item.name.toString()
                    binding.tvDateName.visible()
                    binding.ivChecked.inVisible()
                }
            }
            // The listener is attached on every bind and captures this bind's item and position.
            holder.binding.root.onClick {
                onClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemDayCheckInBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Copies the items, so later edits to the caller's list don't show here; with 7 new items,
     * positions 0 to 6 are marked changed.
     */
    fun setData(data: List<CheckInModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * Returns the backing list itself, so edits made through it skip the adapter's notify calls.
     */
    fun data(): ArrayList<CheckInModel> = data
}

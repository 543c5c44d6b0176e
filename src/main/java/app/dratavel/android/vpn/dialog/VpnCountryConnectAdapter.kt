/*
 * Shows a two-level list of country groups with their IP rows and tracks one selected row across
 * all groups. loadData replaces the whole list, after which the base adapter asks for group and
 * child counts and binds headers and rows. When a group expands or collapses, its header arrow
 * rotates and the new state is passed to onGroupExpand. Both holder types share the selection kept
 * in groupChecked and childChecked. A tapped row updates that selection, asks the base adapter to
 * rebind the affected rows and headers, and passes its ChannelModel to onChildSelect.
 */
package app.dratavel.android.vpn.dialog

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.setImage
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.widget.expandable.ExpandableAdapter
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.VpnGroup
import app.dratavel.android.vpn.databinding.ItemHeaderCountryBinding
import app.dratavel.android.vpn.databinding.ItemIpBinding

class VpnCountryConnectAdapter(
    private val onGroupExpand: (expand: Boolean) -> Unit,
    private val onChildSelect: (child: ChannelModel) -> Unit
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * A value of -1 in both fields means nothing is selected yet, because no header or row index
     * can match it, so no check mark is shown.
     */
    private var groupChecked = -1
    private var childChecked = -1
    private val mData = mutableListOf<VpnGroup>()

    fun loadData(data: List<VpnGroup>) {
        mData.clear()
        mData.addAll(data)
        // The selection indexes are not reset here, so after a reload the same group and row
        // positions stay marked against the new data.
        notifyDataSetChanged()
    }

    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as ChildIpViewHolder).populateData(groupPosition, childPosition)
    }

    /**
     * Payloads are ignored, so every rebind fully repopulates the header.
     */
    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val data = mData[groupPosition]
        (holder as ParentViewHolder).populateData(data, expand, groupPosition)
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return ChildIpViewHolder(ItemIpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return ParentViewHolder(ItemHeaderCountryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onGroupViewHolderExpandChange(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        (holder as ParentViewHolder).animateExpand(expand, animDuration)
        // The callback runs on every expand change, just after the animation starts, and receives
        // only the new state, not which group changed.
        onGroupExpand.invoke(expand)
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].child.size
    }

    inner class ParentViewHolder(val binding: ItemHeaderCountryBinding) : ViewHolder(binding.root) {
        fun animateExpand(expand: Boolean, animDuration: Long) {
            // ObjectAnimator with a single value animates from the current rotation to this
            // absolute angle, so repeated calls in the same direction do not add up.
            val rotateAngle = if (expand) 90f else -90f
            val animator = ObjectAnimator.ofFloat(binding.imgNext, View.ROTATION, rotateAngle)
            animator
                .setDuration(animDuration)
                .start()
        }

        fun populateData(data: VpnGroup, expand: Boolean, groupPosition: Int) {
            binding.tvCountry.text = data.countryName
            binding.cardThumb.setImage(data.image)
            binding.vLine.show(expand)
            // After 300 ms the angle is set directly, so a header rebound without animation still
            // ends at 90 when expanded or -90 when collapsed.
            Handler(Looper.getMainLooper()).postDelayed({ binding.imgNext.rotation = if (expand) 90f else -90f }, 300)
            // A check mark on the header marks the group that contains the selected row.
            binding.imgCheck.show(groupPosition == groupChecked)
            binding.llChooseVPN.setBackgroundResource(if (expand) R.drawable.bg_border_top_8 else R.drawable.bg_border_radius_8)
        }
    }

    inner class ChildIpViewHolder(val binding: ItemIpBinding) : ViewHolder(binding.root) {
        fun populateData(groupPosition: Int, childPosition: Int) {
            val data = mData[groupPosition].child
            val child = data[childPosition]
            binding.tvIP.text = child.ip
            // firstItem is true for the last row of the group, which gets the bottom-rounded
            // background and no divider below it.
            val firstItem = childPosition == data.size - 1
            // This value is captured when the row is bound, so the click handler below sees the
            // state as of that bind.
            val isChecked = groupChecked == groupPosition && childChecked == childPosition

            binding.imgCheck.show(isChecked)

            // Move the selection here and refresh the rows that showed the old one
            binding.root.onClick {
                if (!isChecked) {
                    // The fields still hold the old selection at this point, so this call rebinds
                    // the previously checked row and clears its mark.
                    notifyChildChange(groupChecked, childChecked)
                    val prevGroup = groupChecked
                    groupChecked = groupPosition
                    childChecked = childPosition
                    // Headers are rebound only when the group changes. For example, moving from
                    // group 0 row 2 to group 1 row 0 rebinds headers 1 and 0, while moving within
                    // group 0 rebinds neither.
                    if (prevGroup != groupChecked) {
                        notifyGroupChange(groupChecked)
                        notifyGroupChange(prevGroup)
                    }
                    // The tapped row shows its mark at once, without waiting for a rebind.
                    binding.imgCheck.visible()
                    onChildSelect.invoke(child)
                }
            }
            binding.llRoot.setBackgroundResource(if (firstItem) R.drawable.bg_border_bottom_8 else R.drawable.button)
            binding.vLine.show(!firstItem)
        }
    }
}

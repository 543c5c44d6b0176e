package app.dratavel.android.vpn.app.widget.expandable

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over groups that expand to show their children. Groups start collapsed;
 * a tap on a group row toggles it. Rows are laid out flat: each group, then its children while it
 * is expanded.
 */
abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val expandedGroups = mutableSetOf<Int>()
    private var recyclerView: RecyclerView? = null

    /** Length of the expand/collapse animation handed to onGroupViewHolderExpandChange, in ms. */
    var expandAnimDuration = 300L

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)
    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    fun isExpand(groupPosition: Int) = groupPosition in expandedGroups

    fun expandGroup(groupPosition: Int) {
        if (groupPosition !in 0 until getGroupCount() || isExpand(groupPosition)) return
        expandedGroups.add(groupPosition)
        val flat = groupFlatPosition(groupPosition)
        notifyItemRangeInserted(flat + 1, getChildCount(groupPosition))
        onExpandChanged(groupPosition, flat, true)
    }

    fun collapseGroup(groupPosition: Int) {
        if (!isExpand(groupPosition)) return
        val flat = groupFlatPosition(groupPosition)
        expandedGroups.remove(groupPosition)
        if (groupPosition in 0 until getGroupCount()) {
            notifyItemRangeRemoved(flat + 1, getChildCount(groupPosition))
            onExpandChanged(groupPosition, flat, false)
        }
    }

    /** Rebinds a group row; positions outside the groups are ignored. */
    fun notifyGroupChange(groupPosition: Int) {
        if (groupPosition !in 0 until getGroupCount()) return
        notifyItemChanged(groupFlatPosition(groupPosition))
    }

    /** Rebinds a child row when its group is expanded; positions outside the data are ignored. */
    fun notifyChildChange(groupPosition: Int, childPosition: Int) {
        if (groupPosition !in 0 until getGroupCount() || !isExpand(groupPosition)) return
        if (childPosition !in 0 until getChildCount(groupPosition)) return
        notifyItemChanged(groupFlatPosition(groupPosition) + 1 + childPosition)
    }

    private fun onExpandChanged(groupPosition: Int, flat: Int, expand: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val holder = recyclerView?.findViewHolderForAdapterPosition(flat) as? VH
        if (holder != null) {
            onGroupViewHolderExpandChange(holder, groupPosition, expandAnimDuration, expand)
            onBindGroupViewHolder(holder, groupPosition, expand, emptyList())
        } else {
            notifyItemChanged(flat)
        }
    }

    private fun visibleChildCount(groupPosition: Int) =
        if (isExpand(groupPosition)) getChildCount(groupPosition) else 0

    private fun groupFlatPosition(groupPosition: Int): Int {
        var flat = 0
        for (g in 0 until groupPosition) flat += 1 + visibleChildCount(g)
        return flat
    }

    /** (group, child) of a flat position; child is -1 for a group row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var flat = 0
        for (g in 0 until getGroupCount()) {
            if (position == flat) return g to -1
            val children = visibleChildCount(g)
            if (position <= flat + children) return g to (position - flat - 1)
            flat += 1 + children
        }
        throw IndexOutOfBoundsException("position $position, item count $itemCount")
    }

    override fun getItemCount(): Int {
        expandedGroups.removeAll { it >= getGroupCount() }
        var count = 0
        for (g in 0 until getGroupCount()) count += 1 + visibleChildCount(g)
        return count
    }

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second < 0) TYPE_GROUP else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_GROUP) onCreateGroupViewHolder(parent, viewType)
        else onCreateChildViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) {
            holder.itemView.setOnClickListener {
                val current = holder.bindingAdapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                val (g, _) = locate(current)
                if (isExpand(g)) collapseGroup(g) else expandGroup(g)
            }
            onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        } else {
            onBindChildViewHolder(holder, group, child, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_CHILD = 2
    }
}

/*
 * Generic RecyclerView adapter that inflates a data-bound layout per view type and keeps items in
 * mData. Subclasses supply the layout and the holder. Each mutator edits mData and then sends the
 * matching narrow notification, so changes animate without a full refresh.
 */
package app.dratavel.android.vpn.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<V : ViewDataBinding, T : Any> :
    RecyclerView.Adapter<BaseViewHolder<V, T>>() {
    val mData = mutableListOf<T>()
    abstract fun createHolder(binding: V, viewType: Int): BaseViewHolder<V, T>
    abstract fun getLayoutRes(viewType: Int): Int
    override fun onBindViewHolder(holder: BaseViewHolder<V, T>, position: Int) {
        // Hands the holder its position and item; the holder does the binding.
        holder.populateData(position, mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V, T> {
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        return createHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    open fun replaceAll(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }


    open fun addAll(data: List<T>) {
        if (data.isEmpty()) {
            return
        }
        // The size is taken before appending, so the new items start there; e.g. 4 existing plus 3
        // new notifies range (4, 3).
        val previousDataSize: Int = mData.size
        mData.addAll(data)
        notifyItemRangeInserted(previousDataSize, data.size)
    }

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

    open fun updateData(position: Int, newData: T) {
        if (position < 0 || position >= mData.size) {
            throw IndexOutOfBoundsException("request index [$position], data length: ${mData.size}")
        }
        mData[position] = newData
        notifyItemChanged(position)
    }

    /**
     * Replaces every item the comparator finds equal to item, not just the first, and notifies
     * each changed position.
     */
    open fun updateData(item: T, comparator: Comparator<T>) {
        mData.indices.filter {
            comparator.compare(item, mData[it]) == 0
        }.forEach {
            mData[it] = item
            notifyItemChanged(it)
        }
    }

    open fun addData(data: T) {
        mData.add(data)
        notifyItemInserted(mData.size - 1)
    }

    open fun addData(index: Int, data: T) {
        mData.add(index, data)
        notifyItemInserted(index)
    }

    open fun addAll(index: Int, data: List<T>) {
        mData.addAll(index, data)
        notifyItemRangeInserted(index, data.size)
    }

    open fun removeAll(from: Int) {
        // Acts only when at least two items would go; e.g. size 5 and from 2 clears the sublist
        // view, removing 3 items, then notifies range (2, 3).
        if (from < mData.size - 1) {
            val subList = mData.subList(from, mData.size)
            val size = subList.size
            subList.clear()
            notifyItemRangeRemoved(from, size)
        }

    }

    /**
     * Removes only the first equal item and returns it, or null when none matches.
     */
    open fun remove(data: T): T? {
        var removedItem: T? = null
        val index = mData.indexOf(data)
        if (index != -1) {
            removedItem = mData.removeAt(index)
            notifyItemRemoved(index)
        }
        return removedItem
    }

    open fun getItem(position: Int): T {
        return mData[position]
    }

    /**
     * Returns the live list, so edits made through it bypass the notifications.
     */
    open fun getData(): MutableList<T> {
        return mData
    }
}

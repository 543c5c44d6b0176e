/*
 * View holder that keeps the binding root's Context for string lookups. The adapter calls
 * populateData on bind, and it does nothing unless a subclass overrides it.
 */
package app.dratavel.android.vpn.app.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<V : ViewDataBinding, T : Any>(binding: V) : RecyclerView.ViewHolder(
    binding.root
) {
    val context: Context = binding.root.context
    fun getString(@StringRes resource: Int): String {
        return context.getString(resource)
    }

    open fun populateData(position: Int, data: T) {

    }
}

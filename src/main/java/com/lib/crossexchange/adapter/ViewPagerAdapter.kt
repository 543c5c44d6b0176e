package com.lib.crossexchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of CrossExchangeActivity. Item ids follow the fragments, so a removed page is not shown
 * again in another position.
 */
class ViewPagerAdapter(activity: FragmentActivity, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun removeItem(index: Int) {
        if (index !in fragments.indices) return
        fragments.removeAt(index)
        notifyItemRemoved(index)
    }
}

/*
 * Backs a ViewPager2 with a list of fragments plus separate title and icon lists read by position.
 * addFragment appends to the lists, getItemCount follows only the fragment list, and clearData
 * empties all three.
 */
package app.dratavel.android.vpn.browser.browertab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore

class FragmentAdapter : FragmentStateAdapter {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentIconList = ArrayList<Int>()


    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new fragment.
        return mFragmentList[position]
    }

    /**
     * Titles and icons are appended whether or not the fragment is, so a skipped fragment or a
     * null title or icon shifts the indices for getTabTitle and getTabIcon.
     */
    fun addFragment(fragment: Fragment, title: String? = null, icon: Int? = null) {
        // The fragment itself is only added when both core checks pass
        if (!fragment.isAdded && Cpc.kp() && MTCore.isn()) {
            mFragmentList.add(fragment)
        }
        title?.let { mFragmentTitleList.add(it) }
        icon?.let { mFragmentIconList.add(it) }
    }

    fun clearData() {
        mFragmentList.clear()
        mFragmentIconList.clear()
        mFragmentTitleList.clear()
    }

    /**
     * Throws IndexOutOfBoundsException when no title exists at that position.
     */
    fun getTabTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    fun getTabIcon(position: Int): Int {
        return mFragmentIconList[position]
    }
}

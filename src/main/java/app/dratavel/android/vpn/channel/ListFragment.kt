/*
 * Server-selection screen with a title bar, the user's point balance and a two-tab pager. The
 * pager's FragmentStateAdapter builds ListNormalFragment at position 0 and ListProFragment at
 * position 1, and TabLayoutMediator labels the tabs to match. Tapping the balance opens the game
 * screen.
 */
package app.dratavel.android.vpn.channel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.channel.viewmodel.ListViewModel
import app.dratavel.android.vpn.databinding.LayoutListBinding
import com.google.android.material.tabs.TabLayoutMediator

class ListFragment : BaseFragment<LayoutListBinding, ListViewModel>() {

    override fun getLayoutRes() = R.layout.layout_list
    override fun viewModelClass() = ListViewModel::class.java

    private val adapter by lazy { ListPagerAdapter(this) }

    override fun initData() {
    }

    override fun initView() {
        binding.imgBack.setOnClickListener {
            onBack()
        }

        binding.tvTitle.text = getString(R.string.label_server)

        binding.tvPoint.text = "${appPreference.point()}"

        binding.tvPoint.onClick {
            replaceFragment(R.id.gameFragment)
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        // With state saving off, ViewPager2 does not save and restore its own state, so each
        // rebuilt view starts from the adapter again.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = adapter
        // A limit of 2 covers both tabs, so neither page is torn down while the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = if (position == 0) getString(R.string.normal) else getString(R.string.pro)
        }.attach()
    }

    override fun onDestroyView() {
        // Detach the pager adapter before the view is destroyed
        binding.viewPager.adapter = null
        // The adapter is held lazily by the fragment and outlives the view, so clearing it first
        // lets the old pager view be released.
        super.onDestroyView()
    }

    inner class ListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ListNormalFragment()
                1 -> ListProFragment()
                else -> Fragment()
            }

        }

    }


}

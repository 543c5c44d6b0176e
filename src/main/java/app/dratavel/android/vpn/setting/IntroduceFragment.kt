package app.dratavel.android.vpn.setting

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.databinding.FragmentIntroduceBinding
import com.google.android.material.tabs.TabLayoutMediator

class IntroduceFragment : BaseFragmentNoneVM<FragmentIntroduceBinding>() {

    override fun getLayoutRes() = R.layout.fragment_introduce

    private var adapter : IntroduceAdapter? = null

    /**
     * attach() throws if the pager has no adapter yet, so this relies on initView having already
     * set one.
     */
    override fun initData() {
        // Tabs only act as page indicators, so they need no configuration
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> }.attach()
    }

    override fun initView() {
        // The tab count follows this adapter's item count: one page per intro picture.
        adapter = IntroduceAdapter().apply {
            replaceAll(listOf(R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3, R.drawable.img_guide4))
        }
        binding.viewPager.setAdapter(this.adapter);
        binding.imgBack.onClick { onBack() }

    }
}

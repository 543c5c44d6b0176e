/*
 * Shows active downloads either in a list or in an empty-state layout, driven by the task list and
 * the in-progress count on the shared app view model. The adapter is given three callbacks that
 * reach back into this fragment and its view models. A native ad with an in-house fallback is
 * requested when the view is set up, and the ad container's visibility is checked again on each
 * start.
 */
package app.dratavel.android.vpn.browser.progress

import android.view.View
import androidx.fragment.app.activityViewModels
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.BrowserParentFragment
import app.dratavel.android.vpn.browser.progress.adapter.DownloadingAdapter
import app.dratavel.android.vpn.browser.progress.viewmodel.ProgressViewModel
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentProgressBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.browser.model.DownloadingItem

class ProgressFragment : BaseFragmentBrowser<FragmentProgressBinding, ProgressViewModel>() {
    /**
     * Created on first use and then kept for the fragment's lifetime, so a recreated view gets the
     * same adapter and its current items.
     */
    private val adapter: DownloadingAdapter by lazy {
        DownloadingAdapter(
            UpdateTaskProgressAction, VideoDownloadedHandler(this), ProgressUiUpdater(this)
        )
    }
    override fun getLayoutRes(): Int =
        R.layout.fragment_progress

    /**
     * Scoped to the host activity and internal so that VideoDownloadedHandler can record finished
     * videos in it.
     */
    internal val mainActivityViewModel by activityViewModels<TestViewModel>()

    override var registerOnBackPressed: Boolean = true

    private fun initAdapter() {
        if (binding.rcvProgress.adapter == null) {
            binding.rcvProgress.adapter = adapter
        }
    }

    private fun showAds() {
        // VIP users get no ad request at all, and the fallback view is never shown for them
        // either.
        if (isVipAds()) {
            return
        }
        activity?.apply {
            AdsUtils.showNativeAds(
                binding.nativeAdView,
                this,
                R.color.transparent,
                "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID",
                binding.viewAds,
                "nt_browser_progress",
                6,
            ) {
                // Fall back to the in-house native view when the ad is not shown
                this@ProgressFragment.binding.nativeAdView.visibility = View.GONE
                this@ProgressFragment.binding.nativeCpViewItem.visibility = View.VISIBLE
                this@ProgressFragment.binding.nativeCpViewItem.showView(this, "cp_browser_other")
            }
        }
    }

    override fun handleBackPress() {
        // apply returns the bottom bar itself, so the result is null only when there is no
        // BrowserParentFragment parent or no binding on it; then the default back handling runs,
        // and otherwise selecting the home tab consumes the press.
        if ((parentFragment as? BrowserParentFragment)?.binding?.mainBottom?.apply {
                this.selectedItemId = R.id.tab_home
            } == null) {
            super.handleBackPress()
        }
    }

    override fun initData() {
        appViewModel.tasksDownloading.observe(viewLifecycleOwner, FunctionObserver {
            @Suppress("UNCHECKED_CAST")
            val tasksDownloading = it as ArrayList<DownloadingItem>
            // An empty list shows the empty layout only when both Cpc.kp() and MTCore.isn() return
            // true; otherwise the list stays visible and receives the empty list through
            // replaceAll.
            if (tasksDownloading.isEmpty() && Cpc.kp() && MTCore.isn()) {
                binding.rcvProgress.visibility = View.GONE
                binding.layoutNoResourceProgress.visibility = View.VISIBLE
            } else {
                binding.rcvProgress.visibility = View.VISIBLE
                binding.layoutNoResourceProgress.visibility = View.GONE
                adapter.replaceAll(tasksDownloading.toMutableList())
            }
        })
        appViewModel.numbersTaskInProgress.observe(viewLifecycleOwner, FunctionObserver {
            // Only a zero or negative count changes visibility, so 0 hides the list, while a
            // positive count leaves visibility to the list observer above.
            if ((it as Int) <= 0) {
                binding.rcvProgress.visibility = View.GONE
                binding.layoutNoResourceProgress.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        showAds()
        initAdapter()

    }

    override fun onStart() {
        super.onStart()
        context?.apply {
            if (AdsUtils.canShowAds(this, "nt_browser_progress")) {
                binding.viewAds.visible()
            } else {
                binding.viewAds.gone()
            }
        }
    }

    override fun viewModelClass(): Class<ProgressViewModel> = ProgressViewModel::class.java
}

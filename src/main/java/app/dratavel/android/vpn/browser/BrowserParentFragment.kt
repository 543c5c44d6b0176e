/*
 * Hosts three browser pages in a ViewPager2 driven by a bottom navigation bar, and keeps badges on
 * that bar in step with the app's download counts. initView shows a progress bar and posts the
 * pager setup to the main looper 360 ms later; onDestroyView cancels any setup still pending. Tab
 * taps go through handleSwitchTab, which shows an interstitial ad before changing page. Download
 * progress, completion and errors come in through public methods, and each one runs its handler in
 * a coroutine tied to this fragment's lifecycle.
 */
package app.dratavel.android.vpn.browser

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.initBrowser
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.browser.browertab.DownloadErrorHandler
import app.dratavel.android.vpn.browser.browertab.DownloadFinishedNotifier
import app.dratavel.android.vpn.browser.browertab.DownloadProgressUpdater
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentBrowserParentBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import com.alnora.awesomedownloader.database.TaskInfo
import com.jeffmony.downloader.model.VideoTaskItem
import kotlinx.coroutines.launch

class BrowserParentFragment : BaseFragmentNoneVM<FragmentBrowserParentBinding>() {
    private val mainViewModel: TestViewModel by activityViewModels()
    /**
     * Called when the home tab is tapped while page 0 is already showing, since that tap does not
     * change the page.
     */
    var tabHomeClickListener: (() -> Unit)? = null
    private val handlerInitViewPager: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val runnableInitViewPager: Runnable by lazy {
        Runnable {
            // Builds the pager and hides the progress bar, so it must run only while the view and
            // binding exist.
            val parentAdapter = binding.mainViewpager.initBrowser(this).adapter
            binding.mainViewpager.offscreenPageLimit = 3
            binding.mainViewpager.adapter = parentAdapter
            // Swiping is off, so the page changes only through the bottom bar.
            binding.mainViewpager.isUserInputEnabled = false
            binding.mainViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    changeIcon(position, binding.mainBottom)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            // Sets the icons for page 0 directly, since the initial page is only marked here, not
            // by a selection.
            changeIcon(0, binding.mainBottom)
            binding.progressBrowserParent.show(false)
        }
    }

    /**
     * Returns true when position differs from the current page; the page then changes without
     * animation, but only after the ad call runs its callback. Returns false when that page is
     * already shown, so the caller can handle the repeat tap.
     */
    private fun handleSwitchTab(position: Int): Boolean {
        if (binding.mainViewpager.currentItem != position) {
            activity?.apply {
                AdsUtils.showAdsInter("it_browser_swich_tab", this, binding.viewLoadingAds.viewLoading) {
                    binding.mainViewpager.setCurrentItem(position, false)
                }
            }
            return true
        }
        return false
    }

    override fun getLayoutRes(): Int = R.layout.fragment_browser_parent

    override fun initData() {
        // Skips all observer setup when isCreate() returns true.
        if (isCreate()) {
            return
        }
        appViewModel.numbersTaskInDownloaded.observe(this) {
            // Badge changes are posted to the root view's queue rather than applied inside the
            // observer callback.
            binding.root.post {
                if (it == null || it == 0) {
                    binding.mainBottom.removeBadge(R.id.tab_downloaded)
                } else if (it > 99) {
                    val tabTaskInHome = binding.mainBottom.getOrCreateBadge(R.id.tab_downloaded)
                    tabTaskInHome.number = 99
                    tabTaskInHome.isVisible = true
                } else {
                    val tabTaskInHome = binding.mainBottom.getOrCreateBadge(R.id.tab_downloaded)
                    tabTaskInHome.number = it
                    tabTaskInHome.isVisible = true
                }
            }
        }
        appViewModel.tasksDownloading.observe(this) {
            binding.root.post {
                val tabProgressBadge = binding.mainBottom.getOrCreateBadge(R.id.tab_progress)
                // The progress badge shows the number of tasks in the downloading list, and an
                // empty list removes the badge.
                if (it.isEmpty()) {
                    binding.mainBottom.removeBadge(R.id.tab_progress)
                } else {
                    tabProgressBadge.number = it.size
                    tabProgressBadge.isVisible = true
                }
            }
        }
    }

    override fun initView() {
        if (isCreate()) {
            return
        }
        binding.progressBrowserParent.show(true)
        // The view pager is set up a little later, while the progress bar is shown
        handlerInitViewPager.removeCallbacks(runnableInitViewPager)
        handlerInitViewPager.postDelayed(runnableInitViewPager, 360)
        // A null tint list lets each tab icon keep its own colours.
        binding.mainBottom.itemIconTintList = null
        binding.mainBottom.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_downloaded -> handleSwitchTab(2)
                R.id.tab_home -> {
                    if (!handleSwitchTab(0)) {
                        tabHomeClickListener?.invoke()
                    }
                }
                R.id.tab_progress -> handleSwitchTab(1)
                else -> {
                }
            }
            // Returning true marks the tapped item as selected, including items with no matching
            // page.
            true
        }
        // Selecting the downloaded tab here goes through the listener above, and so through
        // handleSwitchTab(2).
        if (activity?.intent?.getStringExtra("PATH_FILE") != null && Cpc.kp() && MTCore.isn()) {
            binding.mainBottom.selectedItemId = R.id.tab_downloaded
        }
    }

    override fun onDestroyView() {
        // Cancelling the pending setup stops it from touching the binding after the view is
        // destroyed.
        handlerInitViewPager.removeCallbacks(runnableInitViewPager)
        super.onDestroyView()
    }

    fun openUrl(url: String? = null) {
        // An explicit url takes priority over the "bundle_key_url" argument, and the method does
        // nothing when both are null.
        val urlString = url ?: arguments?.getString("bundle_key_url") ?: return
        val activity = this.activity
        if (activity is MainActivity) {
            activity.notifyOpenUrl(urlString)
        }
    }

    /** An m3u8 task's progress, passed to the listeners of its row in the downloading list. */
    fun notifyItemChanged(taskInfo: TaskInfo, task: VideoTaskItem) {
        lifecycleScope.launch { DownloadProgressUpdater(taskInfo, task)() }
    }

    fun downloadSuccess(task: VideoTaskItem) {
        // lifecycleScope cancels this coroutine if the fragment's lifecycle is destroyed before it
        // finishes.
        lifecycleScope.launch { DownloadFinishedNotifier(task)() }
    }

    fun downloadError(task: VideoTaskItem) {
        lifecycleScope.launch { DownloadErrorHandler(task)() }
    }
}

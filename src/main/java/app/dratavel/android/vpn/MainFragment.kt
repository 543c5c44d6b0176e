/*
 * Hosts a view pager of four tab pages, driven by a bottom navigation bar and by the shared
 * activity view model's current tab. Tab selections go through handleSwitchTab, which may show an
 * interstitial ad before changing the page. The fragment registers itself with BillingApplication
 * in initView and unregisters in onDestroy. When billing reports done, it hides its own ads and
 * those of visible child pages.
 */
package app.dratavel.android.vpn

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.initMain
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.billing.BillingApplication
import app.dratavel.android.vpn.billing.dialog.PurchaseDialog
import app.dratavel.android.vpn.databinding.FragmentMainBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingStateListener

class MainFragment : BaseFragmentNoneVM<FragmentMainBinding>(),
    BillingStateListener {

    private var billingApplication: BillingApplication? = null
    private val viewModel: TestViewModel by activityViewModels()

    /**
     * Not read anywhere in this class.
     */
    private var exitTime: Long = 0


    override fun initView() {
        showNative(
            "nt_main",
            "bn_main",
            "cp_main",
            binding.nativeMain,
            binding.nativeCpViewMain,
        )
        // Only when no adapter is set: any child fragments still attached are removed before
        // initMain builds the pager.
        if (binding.mainViewpager.adapter == null) {
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach {
                transaction.detach(it).remove(it)
            }
            transaction.commit()
            binding.mainViewpager.initMain(this)
        }
        activity?.let {
            billingApplication = BillingApplication.get(it)
            billingApplication?.subscribeBillingStateObserve(this)
            // The flag is cleared before showing the dialog, so it appears at most once per
            // request.
            if(billingApplication?.isShowPurchaseDialog == true) {
                billingApplication?.isShowPurchaseDialog = false
                PurchaseDialog().show(it.supportFragmentManager, "PurchaseDialogHome")
            }
        }
        // Menu items map to pages 0 to 3. An unmatched id changes no page, yet the listener still
        // returns true.
        binding.mainNavigation.setOnItemSelectedListener { item ->
            when(item.itemId) {
                R.id.home -> {
                    handleSwitchTab(0)
                }
                R.id.gamification -> {
                    handleSwitchTab(1)
                }
                R.id.list -> {
                    handleSwitchTab(2)
                }
                R.id.form -> {
                    handleSwitchTab(3)
                }
            }
            return@setOnItemSelectedListener true
        }
        // A tab pushed by another screen is applied by selecting the matching menu item.
        viewModel.currentTab.observe(viewLifecycleOwner) {
            binding.mainNavigation.selectedItemId = it
        }
    }

    override fun initData() {
        // The callback stays enabled, so the system never receives this back press. Off the home
        // tab, it selects home. On the home tab, nothing happens.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.mainNavigation.selectedItemId != R.id.home) {
                    binding.mainNavigation.selectedItemId = R.id.home
                }
            }
        })
    }

    // Shows an interstitial before switching tabs unless the tab placement is disabled
    private fun handleSwitchTab(turn:Int){
        // A missing placement counts the same as an active one.
        val it = AdsInventoryManager.get().getAdsPlacement("ads_on_tab")
        if(it == null || it.isActive){
            // Re-selecting the current page shows no ad. For example, if turn is 2 and the pager
            // is already on 2, nothing happens.
            if(binding.mainViewpager.currentItem != turn){
                activity?.let { act ->
                    AdsUtils.showAdsInter("it_switch_tab", act, binding.viewLoadingAds.viewLoading) {
                        // The page changes only in the ad callback, without animation.
                        binding.mainViewpager.setCurrentItem(turn,false)
                    }
                }

            }
        } else {
            // With the placement inactive, the page switches at once.
            binding.mainViewpager.setCurrentItem(turn,false)
        }
    }

    override fun hideAds() {
        binding.viewBannerAds.gone()
        binding.nativeMain.gone()
    }

    override fun onDestroy() {
        billingApplication?.unsubscribeBillingStateObservation(this)
        super.onDestroy()
    }


    override fun stateDone(purchases: MutableList<Purchase>?) {
        // View changes are posted to the UI thread.
        activity?.runOnUiThread {
            hideAds()
            for (fragment in childFragmentManager.fragments) {
                // Only child pages that are added, visible and BaseFragmentNoneVM subclasses get
                // hideAds.
                if (fragment.isAdded && fragment.isVisible && fragment is BaseFragmentNoneVM<*>) {
                    fragment.hideAds()
                }
            }
        }
    }

    override fun stateFail(result: BillingResult?) {
    }

    override fun statePending(token: String?) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_main
    }

}

/*
 * Decides whether ads may appear and then shows them. canShowAds gates on the VIP flag,
 * connectivity and the placement's active flag from AdsInventoryManager. showAdsInter either runs
 * onNavigate at once or shows a loading view and schedules ShowInterstitialTask. showNativeAds
 * loads an AdMob native ad into the given views or hides them. Each path ends by hiding views,
 * invoking a callback, or leaving the result to the ad listener.
 */
package app.dratavel.android.vpn.app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitialExecutor
import app.prisabex.TextViewOptions
import app.prisabex.ViewOptions
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions
import unnamed.ShowInterstitialTask

object AdsUtils {
    /**
     * Checks VIP and connectivity first, so an offline device returns false without consulting
     * AdsInventoryManager at all.
     */
    fun canShowAds(context: Context, placement: String): Boolean {
        if (isVipAds() || !DeviceUtil.isConnected(context)) {
            return false
        }

        return AdsInventoryManager.get().getAdsPlacement(placement).isActive()
    }

    /**
     * onNavigate runs right away when ads are blocked or no interstitial is loaded for the
     * placement. Otherwise it is handed to ShowInterstitialTask instead of being called here.
     */
    fun showAdsInter(placement: String, activity: Activity, viewLoading: View, onNavigate: () -> Unit) {
        // The loading view is hidden first, so a loader left visible by an earlier call does not
        // stay on screen along the paths that navigate at once.
        viewLoading.visibility = View.GONE
        if (!canShowAds(activity, placement)) {
            onNavigate.invoke()
            return
        }
        if (AdInterstitialExecutor.isAnyInterLoaded(placement)) {
            viewLoading.visibility = View.VISIBLE
            // The loading view stays visible for the 1200 ms delay before the task runs on the
            // view's queue.
            viewLoading.postDelayed(ShowInterstitialTask(placement, activity, viewLoading, onNavigate), 1200L)
            return
        }
        onNavigate.invoke()
    }

    fun showNativeAds(
        viewAdsNative: NativeAdView,
        activity: Activity,
        @ColorRes bgColor: Int = R.color.bg_container_ads,
        adMobId: String,
        pangleId: String,
        viewAds: FrameLayout,
        placement: String,
        @LayoutRes template: Int,
        ctaCorner: Int = 20,
        layoutCorner: Int = 20,
        loadFailed: () -> Unit
    ) {
        // Unlike canShowAds, this method does not consult the placement's isActive flag. Only VIP,
        // connectivity and isEnableAdmob below decide whether anything loads.
        if (isVipAds()
            || !DeviceUtil.isConnected(activity)
        ) {
            viewAds.visibility = View.GONE; viewAdsNative.visibility = View.GONE
            return
        }

        if (AdsInventoryManager.get().getAdsPlacement(placement).isEnableAdmob()) {
            // When the test CP placement is active, loadFailed is reported without loading, and
            // both views keep their current visibility.
            if (AdsInventoryManager.get().getTestCPPlacement(activity).isActive()) {
                loadFailed.invoke()
                return
            }

            try {
                AdMobNativeAd.Builder(activity)
                    .setEnabled(true)
                    .setAdUnitId(adMobId)
                    .setAdView(viewAdsNative, template)
                    .setAdViewOptions(
                        NativeAdViewOptions.Builder()
                            .setAdLayoutOptions(ViewOptions.create().setBgColorRes(bgColor).setCorner(layoutCorner))
                            .setTitleOptions(TextViewOptions.create())
                            .setBodyOptions(TextViewOptions.create())
                            .setCtaOptions(TextViewOptions.create().setBgColorRes(R.color.bg_btn_cta).setTextColorRes(R.color.white).setCorner(ctaCorner))
                            .build()
                    )
                    .setAdPlacementName(placement)
                    .setListener(object : NativeAdListener<AdMobNativeAd>() {
                        override fun onAdClicked(ad: AdMobNativeAd) {
                            super.onAdClicked(ad)

                        }
                        // A load failure hides only viewAdsNative and leaves viewAds as it is. The
                        // caller reacts through loadFailed.
                        override fun onAdFailedToLoad(ad: AdMobNativeAd, errorMessage: String, errorCode: Int) {
                            super.onAdFailedToLoad(ad, errorMessage, errorCode)
                            viewAdsNative.visibility = View.GONE
                            loadFailed.invoke()

                        }
                        override fun onAdLoaded(ad: AdMobNativeAd) {
                            super.onAdLoaded(ad)
                            viewAdsNative.visibility = View.VISIBLE

                        }
                    })
                    .build().load()
            } catch (e: java.lang.Exception) {
                // A failure while building or starting the load takes the same route as
                // onAdFailedToLoad, but calls loadFailed before hiding the view.
                loadFailed.invoke()
                viewAdsNative.visibility = View.GONE
                e.printStackTrace()
            }
            // Returns here so the final hide below applies only when AdMob is disabled for the
            // placement.
            return
        }
        viewAds.visibility = View.GONE; viewAdsNative.visibility = View.GONE
    }
}

/*
 * Hides loadingView, then asks AdInterstitialExecutor to show the interstitial for placement on
 * activity at the before point, with onNavigate wrapped in a NavigateCallback.
 */
package unnamed

import android.app.Activity
import android.view.View

import app.dratavel.android.vpn.ads.AdUnit
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitialExecutor

internal class ShowInterstitialTask(
    private val placement: String,
    private val activity: Activity,
    private val loadingView: View,
    private val onNavigate: () -> Unit
) : Runnable {
    override fun run() {
        loadingView.visibility = View.GONE
        AdInterstitialExecutor.showInterAds(activity, placement, AdUnit.When.before, NavigateCallback(onNavigate))
    }
}

package unnamed

import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener

/**
 * Moves on (onNavigate) once the interstitial flow ends, whatever the outcome.
 */
internal class NavigateCallback(private val onNavigate: () -> Unit) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        onNavigate.invoke()
    }
}

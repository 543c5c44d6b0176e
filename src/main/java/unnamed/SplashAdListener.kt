/*
 * Reacts to the end of an ad display. Only a COMPLETED result, arriving before any earlier
 * completion and while the activity is not finishing, continues setup.
 */
package unnamed

import app.dratavel.android.vpn.SplashActivity
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener

class SplashAdListener(
    val activity: SplashActivity
) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        val act = activity
        if (type == ShowAdsListener.CodeType.COMPLETED) {
            if (!act.adShowed) {
                if (!act.isFinishing) {
                    // Setting the flag first makes any later completion a no-op. Removing
                    // runnableShowViewBottom cancels its pending post before setupDone runs.
                    act.adShowed = true
                    act.handler.removeCallbacks(act.runnableShowViewBottom)
                    act.setupDone()
                }
            }
        }
    }
}

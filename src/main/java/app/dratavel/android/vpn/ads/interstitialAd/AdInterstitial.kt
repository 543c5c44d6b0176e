package app.dratavel.android.vpn.ads.interstitialAd

import android.app.Activity

/**
 * The app's interstitial slots, each one AdMob unit holding at most one loaded ad.
 */
object AdInterstitial {
    enum class PlacementLoad {
        Home,
        Home2,
        Splash,
        Splash2
    }

    private val slots: Map<PlacementLoad, IAdMobInterstitial> = mapOf(
        PlacementLoad.Home to HomeInterstitial(),
        PlacementLoad.Home2 to HomeInterstitial2(),
        PlacementLoad.Splash to SplashInterstitial(),
        PlacementLoad.Splash2 to SplashInterstitial2()
    )

    fun isLoaded(placement: PlacementLoad): Boolean = slots[placement]?.isLoaded == true

    fun isAnyInterLoaded(): Boolean = slots.values.any { it.isLoaded }

    /** True while any slot's ad is on screen. */
    fun isShowing(): Boolean = slots.values.any { it.isShowing }

    /** The listener hears COMPLETED once the ad has loaded. */
    @JvmOverloads
    fun load(activity: Activity, placement: PlacementLoad, listener: ShowAdsListener? = null) {
        slots[placement]?.load(activity, listener)
    }

    /** The listener hears how the show ended (FAIL at once when the slot holds no ad). */
    fun show(activity: Activity, loadPlacement: PlacementLoad, listener: ShowAdsListener) {
        val slot = slots[loadPlacement]
        if (slot == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL)
            return
        }
        slot.show(activity, listener)
    }
}

package app.dratavel.android.vpn.ads.interstitialAd

/**
 * Told once when an ad flow ends, so the caller can go on: COMPLETED after the ad (or when none
 * was due), FAIL when it could not be shown, PRO when ads are off for the user or the moment.
 */
fun interface ShowAdsListener {
    fun onShowCompleted(type: CodeType)

    enum class CodeType {
        COMPLETED,
        FAIL,
        PRO
    }
}

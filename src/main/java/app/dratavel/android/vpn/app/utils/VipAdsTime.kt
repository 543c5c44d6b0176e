package app.dratavel.android.vpn.app.utils

/**
 * Sets the reference time (milliseconds) that isVipAds() compares AppPreference.timeVip against:
 * the network time when Splash gets it, else the stored VIP time.
 */
fun Long.setTimeVipAds() {
    timeVipAds = this
}

package app.dratavel.android.vpn.ads.nativeads.expand

/**
 * Overrides only the two id getters; everything else comes from AdNativeExpand.
 */
class HomeNativeExpand: AdNativeExpand() {
    override val adId: String
        get() = "<ADMOB_HOME_NATIVE_AD_UNIT_ID>"
    override val pangleId: String
        get() = "<PANGLE_HOME_NATIVE_SLOT_ID>"
}

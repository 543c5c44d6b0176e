/*
 * Home-screen native ad unit returning fixed AdMob and Pangle placement ID strings.
 */
package app.dratavel.android.vpn.ads.nativeads.expand

class HomeNativeExpand: AdNativeExpand() {
    override fun getAdId(): String
        = "<ADMOB_HOME_NATIVE_AD_UNIT_ID>"
    override fun getPangleId(): String
        = "<PANGLE_HOME_NATIVE_SLOT_ID>"
}

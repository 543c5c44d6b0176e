/*
 * Full-screen native ad unit with one shared INSTANCE and a fixed AdMob ID.
 */
package app.dratavel.android.vpn.ads.nativeads.fullscreen

class NativeFullScreenImp: AdNativeFullScreen() {
    companion object {
        val INSTANCE = NativeFullScreenImp()
    }

    override fun getAdId(): String
        = "<ADMOB_NATIVE_FULLSCREEN_AD_UNIT_ID>"
}

/*
 * Holds an untyped target and a type code. When a native ad loads, it casts the target to
 * AdNativeFullScreen, so any other target type fails with ClassCastException.
 */
package unnamed;

import app.dratavel.android.vpn.ads.nativeads.fullscreen.AdNativeFullScreen;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdNativeFullScreen's native-ad load callback: stores the loaded ad on the target.
 */
public final class CallbackAdapter2 implements NativeAd.OnNativeAdLoadedListener {
    public final int type;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Each later load overwrites the previously stored ad reference on the same target.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdNativeFullScreen) this.target).nativeAd = nativeAd;
    }
}

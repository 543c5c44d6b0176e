package unnamed;

import app.dratavel.android.vpn.ads.nativeads.expand.AdNativeExpand;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the loaded native ad in its AdNativeExpand. The type is the caller's slot (0).
 */
public final class NativeExpandLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdNativeExpand target;
    public final int type;

    public NativeExpandLoadedListener(AdNativeExpand target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        target.nativeAd = nativeAd;
    }
}

package app.dratavel.android.vpn.ads.nativeads.expand;

import android.app.Activity;
import android.view.ViewGroup;

import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;

public interface IAdNativeExpand {
    /**
     * Not used by the shown callers.
     */
    String getPangleId();

    boolean isLoading();

    void load(Activity activity);

    /**
     * Shows the loaded ad in containerView and reports through listener.
     */
    void show(Activity activity, ViewGroup containerView, ShowAdsListener listener);
}

/*
 * Full-screen native ad contract: loading state, load for an activity, and show into a container
 * with a result listener.
 */
package app.dratavel.android.vpn.ads.nativeads.fullscreen;

import android.app.Activity;
import android.view.ViewGroup;

import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;

public interface IAdNativeFullScreen {
    boolean isLoading();
    void load(Activity activity);
    void show(Activity activity, ViewGroup containerView, ShowAdsListener listener);
}

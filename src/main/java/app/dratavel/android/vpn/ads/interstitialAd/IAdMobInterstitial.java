/*
 * Contract for one interstitial slot: three state queries, plus load and show, each taking an
 * activity and a listener.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {

    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity, ShowAdsListener listener);

    void show(Activity activity, ShowAdsListener listener);
}

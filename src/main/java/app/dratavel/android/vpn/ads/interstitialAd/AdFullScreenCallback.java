/*
 * Handles the full-screen events of one loaded interstitial. It reaches the owning
 * AdMobInterstitial through the load callback that created it and updates that object's ad,
 * showing flag and stored listener. When the ad is dismissed, it either hands off to the native
 * full-screen activity or reports completion, and then requests the next interstitial.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

import android.app.Activity;
import android.content.Intent;

import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity;
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenImp;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public AdFullScreenCallback(AdMobInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isLoaded false, which the reload at the end needs to get
        // past its guard.
        loadCallback.interstitial.interstitialAd = null;

        // Follow up with the native full-screen ad when no load listener is attached
        if (AdsInventoryManager.get().getAdsPlacement("nt_full_screen_inter").isActive() && loadCallback.interstitial.listener != null && NativeFullScreenImp.Companion.getINSTANCE().isLoaded()
                && loadCallback.listener == null) {
            // The show listener is handed to the native activity through a static field. If
            // starting that activity throws, COMPLETED is reported here so the caller still gets a
            // result.
            Activity activity = loadCallback.activity;
            ShowAdsListener listener = loadCallback.interstitial.listener;
            try {
                NativeFullScreenActivity.listener = listener;
                activity.startActivity(new Intent(activity, NativeFullScreenActivity.class));
                activity.overridePendingTransition(0, 0);
            } catch (Exception e) {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
        }
        else {
            if (loadCallback.interstitial.listener != null) {
                loadCallback.interstitial.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
        }

        // loading is reset before load so its guard lets a new request through; the new request
        // reuses the original activity and load listener.
        loadCallback.interstitial.loading = false;
        loadCallback.interstitial.load(loadCallback.activity, loadCallback.listener);
        loadCallback.interstitial.showing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a failed show, the ad is dropped and FAIL is reported, but unlike on dismissal no
        // reload starts here.
        loadCallback.interstitial.interstitialAd = null;
        LogUtil.m("The ad failed to show.");
        if (loadCallback.interstitial.listener != null) {
            loadCallback.interstitial.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        loadCallback.interstitial.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        loadCallback.interstitial.showing = true;
    }

}

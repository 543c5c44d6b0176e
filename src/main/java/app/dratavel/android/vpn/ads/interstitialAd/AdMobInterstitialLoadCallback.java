/*
 * Receives the result of one interstitial load and writes it into the owning AdMobInterstitial. It
 * attaches a full-screen callback that reuses this object's activity and listener for the reload
 * after dismissal.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial interstitial;
    public final ShowAdsListener listener;
    public final Activity activity;

    public AdMobInterstitialLoadCallback(Activity activity, AdMobInterstitial interstitial, ShowAdsListener listener) {
        this.interstitial = interstitial;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Clearing loading lets a later load call try again.
        interstitial.interstitialAd = null;
        interstitial.loading = false;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ia) {
        interstitial.loading = false;
        interstitial.interstitialAd = ia;
        ia.setFullScreenContentCallback(new AdFullScreenCallback(this));
        // The load listener hears COMPLETED when the ad becomes ready, not when it is shown.
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
    }

}

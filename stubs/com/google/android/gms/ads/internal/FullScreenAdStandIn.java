// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// what InterstitialAd, AppOpenAd and RewardedAd share: one show per ad, reported as shown then
// dismissed through the FullScreenContentCallback (not part of the real SDK's API).
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** The callback hears "shown" and then "dismissed"; a second show of the same ad fails. */
    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        StandInAds.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            if (again) {
                callback.onAdFailedToShowFullScreenContent(StandInAds.alreadyShown());
                return;
            }
            callback.onAdShowedFullScreenContent();
            StandInAds.post(callback::onAdDismissedFullScreenContent);
        });
    }
}

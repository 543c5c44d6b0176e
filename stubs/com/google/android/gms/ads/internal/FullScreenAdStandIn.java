// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// what InterstitialAd, AppOpenAd and RewardedAd share: one show per ad, reported as shown then
// dismissed through the FullScreenContentCallback as its screen opens and closes (not part of the real SDK's API).
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Opens the ad's screen (AdActivity) over the activity, as the SDK does: the callback hears
     * "shown" when it opens and "dismissed" when it closes; a second show of the same ad fails.
     */
    public void show(Activity activity) {
        if (shown) {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) StandInAds.post(() -> callback.onAdFailedToShowFullScreenContent(StandInAds.alreadyShown()));
            return;
        }
        shown = true;
        AdActivity.showing = fullScreenContentCallback;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// what InterstitialAd and AppOpenAd share: one show per ad, reported as shown then dismissed
// through the FullScreenContentCallback (not part of the real SDK's API).
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private final ResponseInfo responseInfo = StandInAds.newResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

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
            callback.onAdImpression();
            StandInAds.post(callback::onAdDismissedFullScreenContent);
        });
    }
}

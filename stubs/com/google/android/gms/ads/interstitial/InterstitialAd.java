// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// plain replacement with only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAdStandIn;
import com.google.android.gms.ads.internal.StandInAds;

public abstract class InterstitialAd extends FullScreenAdStandIn {
    InterstitialAd() {
    }

    /** Answers on the main looper with an ad of its own, or an error for a missing unit id. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        StandInAds.answerLoad(adUnitId, new InterstitialAd() { }, loadCallback);
    }
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// plain replacement with only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandInAds;

public class MobileAds {
    private MobileAds() {
    }

    /** Reports completion to the listener on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        InitializationStatus status = new InitializationStatus() {
        };
        StandInAds.post(() -> listener.onInitializationComplete(status));
    }
}

/*
 * Static holder of the ad settings. initialize stores the options and starts the AdMob SDK, and
 * log writes debug lines only when those options turn the logger on.
 */
package com.obroria.channelmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * Entry point of the ad wrappers: keeps the options and starts the AdMob SDK.
 */
public final class AdWell {
    private static final String TAG = "AdWell";
    private static AdWellOptions options;

    private AdWell() {
    }

    public static void initialize(Context context, AdWellOptions adWellOptions) {
        options = adWellOptions;
        MobileAds.initialize(context, status -> log("AdMob initialized", null));
    }

    static void log(String message, BaseAd ad) {
        // Before initialize runs, options is null, so nothing is logged.
        if (options == null || !options.loggerEnabled) return;
        Log.d(TAG, ad == null ? message : message + " [" + ad.getAdPlacementName() + "]");
    }
}

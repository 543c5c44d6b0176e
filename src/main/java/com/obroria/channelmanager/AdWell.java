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
    private static boolean initialized = false;

    private AdWell() {
    }

    public static void initialize(Context context, AdWellOptions adWellOptions) {
        options = adWellOptions;
        MobileAds.initialize(context, status -> {
            initialized = true;
            log("AdMob initialized", null);
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static AdWellOptions getOptions() {
        return options;
    }

    static void log(String message, BaseAd ad) {
        if (options == null || !options.loggerEnabled) return;
        Log.d(TAG, ad == null ? message : message + " [" + ad.getAdPlacementName() + "]");
    }
}

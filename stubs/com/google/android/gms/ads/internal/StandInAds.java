// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// helpers shared by the stand-in's ad classes (not part of the real SDK's API).
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    /** The real SDK's ERROR_CODE_INVALID_REQUEST. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private StandInAds() {
    }

    /** Runs the task later on the main looper, as the SDK answers its callers. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The error for a request without an ad unit id, or null when the request can be served. */
    public static LoadAdError checkRequest(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id.", DOMAIN);
        }
        return null;
    }

    /** Answers a full-screen ad load: the ad when the request is valid, the error otherwise. */
    public static <T> void answerLoad(String adUnitId, T ad, AdLoadCallback<T> callback) {
        LoadAdError error = checkRequest(adUnitId);
        post(() -> {
            if (callback == null) return;
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }

    public static AdError alreadyShown() {
        return new AdError(1, "The ad has already been shown.", DOMAIN);
    }
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// a banner view, here a plain FrameLayout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.StandInAds;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner keeps at least the size's height. */
    public void setAdSize(AdSize adSize) {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers the listener on the main looper: loaded, or failed when the unit id is missing. */
    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandInAds.checkRequest(adUnitId);
        StandInAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (error != null) listener.onAdFailedToLoad(error);
            else listener.onAdLoaded();
        });
    }
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// a native ad carrying its own headline, body and call-to-action text.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

import java.util.UUID;

public abstract class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent() {
    };
    private final ResponseInfo responseInfo = new ResponseInfo(UUID.randomUUID().toString());
    private boolean destroyed;

    NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    /**
     * The stand-in's own ad for a unit: fixed texts, no icon, a media content without video. Its
     * clicks are reported to the loader's ad listener.
     */
    public static NativeAd create(Context context, String adUnitId, AdListener adListener) {
        return new NativeAd("Test Ad", "A native ad served by the stand-in for " + adUnitId + ".", "Open", adListener) { };
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The stand-in's ads have no icon. */
    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** A click on the ad, reported to the loader's listener; a destroyed ad takes no clicks. */
    public void performClick(Bundle clickData) {
        if (destroyed || adListener == null) return;
        adListener.onAdClicked();
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}

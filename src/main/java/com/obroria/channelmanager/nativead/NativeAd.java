package com.obroria.channelmanager.nativead;

import android.content.Context;

import com.obroria.channelmanager.BaseAd;

/**
 * A native ad drawn into a NativeAdView with a template number and view options.
 */
public abstract class NativeAd extends BaseAd {
    protected NativeAdView adView;
    protected int template;
    protected NativeAdViewOptions adViewOptions;

    protected NativeAd(Context context) {
        super(context);
    }
}

/*
 * Native-ad listener that adds no behaviour: each override only defers to BaseAdListener, which
 * logs the event through AdWell, and subclasses override whichever callbacks they need.
 */
package com.obroria.channelmanager.nativead;

import com.obroria.channelmanager.BaseAdListener;

/**
 * Listener of a native ad.
 */
public class NativeAdListener<T extends NativeAd> extends BaseAdListener<T> {
    @Override
    public void onAdLoaded(T ad) {
        super.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
        super.onAdFailedToLoad(ad, errorMessage, errorCode);
    }

    @Override
    public void onAdClicked(T ad) {
        super.onAdClicked(ad);
    }
}

package com.obroria.channelmanager;

/**
 * What an ad reports to its owner; every callback is optional. Calls are logged when AdWell's
 * logger is on.
 */
public class BaseAdListener<T extends BaseAd> {
    public void onAdLoaded(T ad) {
        AdWell.log("onAdLoaded", ad);
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
        AdWell.log("onAdFailedToLoad " + errorCode + " " + errorMessage, ad);
    }

    public void onAdClicked(T ad) {
        AdWell.log("onAdClicked", ad);
    }
}

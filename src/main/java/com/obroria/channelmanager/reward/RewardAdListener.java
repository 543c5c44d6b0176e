/*
 * Rewarded-ad listener: the three shared callbacks only defer to BaseAdListener's logging, and
 * onRewarded adds a hook that receives the reward amount and unit.
 */
package com.obroria.channelmanager.reward;

import com.obroria.channelmanager.BaseAdListener;

/**
 * Listener of a rewarded ad, adding the reward.
 */
public class RewardAdListener<T extends RewardAd> extends BaseAdListener<T> {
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

    /**
     * Does nothing and logs nothing unless a subclass overrides it.
     */
    public void onRewarded(T ad, float amount, String unit) {
    }
}

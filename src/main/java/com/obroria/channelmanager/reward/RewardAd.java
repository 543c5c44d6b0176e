package com.obroria.channelmanager.reward;

import android.content.Context;

import com.obroria.channelmanager.BaseAd;

/**
 * A rewarded ad; the reward reported is the unit and amount set on it.
 */
public abstract class RewardAd extends BaseAd {
    protected String rewardUnit;
    protected float rewardAmount;

    protected RewardAd(Context context) {
        super(context);
    }

    public abstract boolean isLoaded();

    public abstract void show();
}

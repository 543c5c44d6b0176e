/*
 * Wraps one AdMob rewarded ad. load requests an ad and keeps it in rewardedAd, which is what
 * isLoaded checks. show takes the ad out, wires the click and reward callbacks, and plays it.
 * Because show clears rewardedAd first, each loaded ad plays once, and load must run again before
 * the next show.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obroria.channelmanager.reward.RewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

/**
 * AdMob rewarded ad. The reward reported to the listener is the unit and amount set on the
 * builder; the ad can be shown once.
 */
public class AdMobRewardAd extends RewardAd {
    private static final int ERROR_CODE_DISABLED = -1;

    private RewardAdListener<AdMobRewardAd> listener;
    private RewardedAd rewardedAd;

    AdMobRewardAd(Context context) {
        super(context);
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd != null;
    }

    @Override
    public void load() {
        if (!enabled) {
            if (listener != null) listener.onAdFailedToLoad(this, "Ad is disabled", ERROR_CODE_DISABLED);
            return;
        }
        // No new request is made while one is running or while an ad is already waiting to be
        // shown.
        if (loading || isLoaded()) return;
        loading = true;
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                rewardedAd = ad;
                if (listener != null) listener.onAdLoaded(AdMobRewardAd.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loading = false;
                // A failed load leaves nothing loaded, so isLoaded is false and load may be tried
                // again.
                rewardedAd = null;
                if (listener != null) {
                    listener.onAdFailedToLoad(AdMobRewardAd.this, adError.getMessage(), adError.getCode());
                }
            }
        });
    }

    /** Shows the loaded ad over the activity it was built with; nothing happens without one. */
    @Override
    public void show() {
        RewardedAd ad = rewardedAd;
        // The ad needs an Activity to show over; with any other context the loaded ad stays in
        // place for a later call.
        if (ad == null || !(context instanceof Activity)) return;
        // Cleared before showing, so isLoaded or a second show call sees no ad during or after
        // this one.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked(AdMobRewardAd.this);
            }
        });
        // rewardItem is not read: with setRewardAmount(10) and setRewardUnit("coins"), onRewarded
        // gets 10 and coins whatever the ad unit reports.
        ad.show((Activity) context, rewardItem -> {
            if (listener != null) listener.onRewarded(AdMobRewardAd.this, rewardAmount, rewardUnit);
        });
    }

    /**
     * Sets the fields of one ad made in its constructor; build hands back that instance.
     */
    public static class Builder {
        private final AdMobRewardAd ad;

        public Builder(Context context) {
            ad = new AdMobRewardAd(context);
        }

        public Builder setEnabled(boolean enabled) {
            ad.enabled = enabled;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            ad.adUnitId = adUnitId;
            return this;
        }

        public Builder setRewardUnit(String rewardUnit) {
            ad.rewardUnit = rewardUnit;
            return this;
        }

        public Builder setRewardAmount(float rewardAmount) {
            ad.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setAdPlacementName(String adPlacementName) {
            ad.adPlacementName = adPlacementName;
            return this;
        }

        public Builder setListener(RewardAdListener<AdMobRewardAd> listener) {
            ad.listener = listener;
            return this;
        }

        public AdMobRewardAd build() {
            return ad;
        }
    }
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// a rewarded ad whose show reports shown, the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenAdStandIn;
import com.google.android.gms.ads.internal.StandInAds;

public abstract class RewardedAd extends FullScreenAdStandIn {
    private final RewardItem rewardItem = new RewardItem() {
    };
    private boolean rewarded;

    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandInAds.answerLoad(adUnitId, new RewardedAd() { }, loadCallback);
    }

    /** The reward is granted once, after "shown" and before "dismissed". */
    public void show(Activity activity, OnUserEarnedRewardListener userEarnedRewardListener) {
        final boolean first = !rewarded;
        rewarded = true;
        show(activity);
        if (first && userEarnedRewardListener != null) {
            StandInAds.post(() -> userEarnedRewardListener.onUserEarnedReward(rewardItem));
        }
    }
}

/*
 * Lazily created singleton wrapping one AdMobRewardAd for the "rw_game" placement. load builds and
 * loads a new ad unless one is loading or already loaded. show stores the caller's listener and
 * shows only a loaded ad, returning whether it did. When a reward is granted, the listener is
 * notified, the ad is dropped and a new load starts with the activity from the original load call.
 */
package app.dratavel.android.vpn.ads.reward;

import android.app.Activity;

import app.dratavel.android.vpn.app.utils.LogUtil;

import com.obroria.channel.admob.AdMobRewardAd;
import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.reward.RewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

public class AdmobRewardAd {
    public static AdmobRewardAd instance;
    private static final String RW_GAME = "YOUR_REWARD_AD_UNIT_ID";
    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public static synchronized AdmobRewardAd get() {
        if (instance == null) {
            instance = new AdmobRewardAd();
        }
        return instance;
    }

    public AdMobRewardAd rewardAd;
    /**
     * Replaced on every show call, so only the most recent caller is notified of a reward.
     */
    public AdmobRewardAd.OnRewardListener rewardListener;

    public AdmobRewardAd() {
    }

    public boolean isLoaded() {
        return rewardAd != null && rewardAd.isLoaded();
    }

    /**
     * Set before the request and cleared by every listener callback, including onRewarded.
     */
    public boolean isLoading = false;

    public void load(Activity activity) {
        if (isLoading) {
            return;
        }
        if (isLoaded()) {
            return;
        }
        isLoading = true;
        // Each load builds a fresh ad object that replaces the previous reference, with a reward
        // amount of 2.
        rewardAd = new AdMobRewardAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(RW_GAME)
                .setRewardUnit(RW_GAME)
                .setRewardAmount(2)
                .setAdPlacementName("rw_game")
                .setListener(new RewardAdListener() {
                    // Failure and loaded callbacks exist for both BaseAd and RewardAd; each clears
                    // isLoading whichever one the library invokes.
                    @Override
                    public void onAdFailedToLoad(BaseAd ad, String message, int errorCode) {
                        super.onAdFailedToLoad(ad, message, errorCode);
                        LogUtil.logMessage("====reward admob onAdFailedToLoad: " + message);
                        isLoading = false;
                    }

                    @Override
                    public void onAdLoaded(BaseAd ad) {
                        super.onAdLoaded(ad);
                        LogUtil.logMessage("====reward admob loaded");
                        isLoading = false;
                    }

                    @Override
                    public void onRewarded(RewardAd ad, float amount, String unit) {
                        super.onRewarded(ad, amount, unit);
                        LogUtil.logMessage("====reward admob onRewarded");
                        isLoading = false;
                        if (rewardListener != null) {
                            rewardListener.onRewarded();
                        }
                        // Dropping the ad makes isLoaded false and isLoading was just cleared, so
                        // the following load proceeds immediately.
                        rewardAd = null;
                        load(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(RewardAd ad, String message, int errorCode) {
                        super.onAdFailedToLoad(ad, message, errorCode);
                        LogUtil.logMessage("====reward admob onAdFailedToLoad: " + message);
                        isLoading = false;
                    }

                    @Override
                    public void onAdLoaded(RewardAd ad) {
                        super.onAdLoaded(ad);
                        LogUtil.logMessage("====reward admob loaded");
                        isLoading = false;
                    }
                }).build();
        rewardAd.load();
    }

    public boolean show(AdmobRewardAd.OnRewardListener rewardListener) {
        // The listener is stored even when nothing is shown, so it stays registered for a later
        // reward.
        this.rewardListener = rewardListener;
        if (isLoaded()) {
            rewardAd.show();
            return true;
        } else {
            return false;
        }
    }

    public interface OnRewardListener {
        void onRewarded();
    }
}

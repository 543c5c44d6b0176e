/*
 * Keeps one app open ad in the shared INSTANCE, loaded with the application context and shown on
 * demand. load requests an ad only when the "app_open" placement exists, AdMob is enabled and no
 * ad is held; it reports success to an optional listener. show refuses while an ad is showing,
 * when none is held or for VIP users, and attaches the shared callback. That callback clears the
 * ad after dismissal or a show failure, so a later load can fetch another. Unlike
 * AppOpenAdManager, there is no expiry or time cap.
 */
package app.dratavel.android.vpn.ads.openapp;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.LogUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * support show ads open app
 */
public class OpenAdHelper {
    /**
     * Whether an app open ad is currently on screen
     */
    public boolean isAdShowing = false;
    public AppOpenAd appOpenAd = null;
    /**
     * Set to true by both load callbacks, so it marks that an attempt finished, not that an ad
     * exists; isAdAvailable answers the latter.
     */
    public boolean isAdLoaded = false;

    /**
     * A single callback reused for every show; it writes this helper's fields.
     */
    public final HelperFullScreenCallback fullScreenCallback = new HelperFullScreenCallback();
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();

    /**
     * Kiểm tra ad type open đã sẵn sàng chưa
     *
     * @return true -if available
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * load open ads app
     */
    public void load(ShowAdsListener listener) {
        try {
            AdsInventoryManager adsInventoryManager = AdsInventoryManager.get();
            AdsInventoryItem adsInventoryItem = adsInventoryManager.getAdsPlacement("app_open");
            // When the placement is missing, AdMob is disabled or an ad is already held, the
            // method ends at the second log without loading.
            if (adsInventoryItem == null) {
                LogUtil.logMessage("Disable");
            } else if (adsInventoryItem.isEnableAdmob() && !isAdAvailable()) {
                LogUtil.logMessage("AppOpenAd load");
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(App.instance.getApplicationContext(),
                        "YOUR_APP_OPEN_HELPER_AD_UNIT_ID",
                        request, new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                isAdLoaded = true;
                                LogUtil.logMessage("AppOpenAd " + loadAdError.toString());
                            }

                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                                super.onAdLoaded(appOpenAd);
                                OpenAdHelper.this.appOpenAd = appOpenAd;
                                isAdLoaded = true;
                                // The listener is told only about success; a failed load leaves it
                                // uncalled.
                                if (listener != null)
                                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                                LogUtil.logMessage("AppOpenAd onAdLoaded");
                            }
                        });
                // Returns right after starting the asynchronous request, so the disabled log below
                // is skipped.
                return;
            }
            LogUtil.logMessage("disaple");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hien thi open ads
     */
    public boolean show(Activity activity) {
        try {
            // Returns false rather than throwing, so the caller can carry on without an ad.
            if (isAdShowing || !isAdAvailable() || appOpenAd == null || MyUtilsKt.isVipAds()) return false;
            LogUtil.logMessage("AppOpenAd show");
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 全屏ads回调
     */
    private final class HelperFullScreenCallback extends FullScreenContentCallback {
        public HelperFullScreenCallback() {
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            appOpenAd = null;
            isAdShowing = false;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // On failure appOpenAd is cleared, so the next load() can fetch a new one.
            super.onAdFailedToShowFullScreenContent(adError);
            appOpenAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // The showing flag is raised only once the ad is actually on screen.
            isAdShowing = true;

        }
    }
}

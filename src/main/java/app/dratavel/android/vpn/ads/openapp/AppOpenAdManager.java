/*
 * Loads one app open ad and shows it over a full-screen loading dialog. loadAd only requests an ad
 * when the "app_open" placement exists, the device is online, the placement's time cap has passed,
 * AdMob is enabled and the VIP flag is off. It keeps the loaded ad together with its load time.
 * showAdIfAvailable opens the dialog, attaches a full-screen callback, sets the static isShowingAd
 * flag and shows the ad after 1.5 s. On dismissal or a show failure, the ad is cleared, the
 * caller's listener is notified, the next load starts and the dialog closes.
 */
package app.dratavel.android.vpn.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.LogUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralveza.intro.ads.utils.FireBaseLogEvents;

import java.util.Date;

import unnamed.BackKeyDismissListener;

public class AppOpenAdManager {

    /**
     * Created anew on each showAdIfAvailable call that has an ad to show, and closed through
     * dismissDialog.
     */
    public Dialog loadingDialog;
    public AppOpenAd appOpenAd = null;
    /**
     * Blocks overlapping requests: it is set before the asynchronous load starts and cleared in
     * both load callbacks.
     */
    public boolean isLoading = false;
    /**
     * Static, so it is shared by every manager instance: while one ad is on screen, no instance
     * will start another.
     */
    public static boolean isShowingAd;

    /**
     * Wall-clock milliseconds when the current ad arrived, read by isAdAvailable to expire the ad.
     */
    public long loadTime = 0;

    /**
     * Static helper that takes the instance explicitly. It does nothing without an activity, and
     * any exception from dismiss is swallowed so the callbacks that call it still finish.
     */
    public static void dismissDialog(AppOpenAdManager thiz, Activity activity) {
        if (activity != null) {
            try {
                if (thiz.loadingDialog != null && thiz.loadingDialog.isShowing())
                    thiz.loadingDialog.dismiss();
            } catch (Exception r) {
            }
        }
    }

    public final void loadAd(Context context) {
        if (isLoading || isAdAvailable()) {
            return;
        }
        AdsInventoryManager adsInventoryManager = AdsInventoryManager.get();
        AdsInventoryItem adsInventoryItem = adsInventoryManager.getAdsPlacement("app_open");
        // Time cap example: with capSecond 30 and a stored time 10 s ago, 10000 <= 30000, so no
        // load. With the default 0 when nothing is stored, the elapsed time is huge and the load
        // proceeds.
        if (adsInventoryItem == null || !DeviceUtil.isConnected(App.instance) || (System.currentTimeMillis() - AdsConfigPreferences.getInstance(App.instance).getTimeCapping(adsInventoryItem.getName(), 0) <= adsInventoryItem.getCapSecond() * 1000L || !adsInventoryItem.isEnableAdmob()) || MyUtilsKt.isVipAds()) {
            return;
        }
        // Set before the request so that repeated calls return at the first check while the
        // request is in flight.
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                        loadTime = (new Date()).getTime();
                        FireBaseLogEvents.getInstance().log("APP_OPEN2_LOADED");
                        LogUtil.logMessage("onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoading = false;
                        // A failed load also clears the showing flag.
                        isShowingAd = false;
                        LogUtil.logMessage("onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * An ad counts as usable only for 4 hours (14,400,000 ms) after loading. For example, an ad
     * loaded 5 hours ago gives false, so loadAd is no longer short-circuited and fetches a
     * replacement.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null
                && ((new Date()).getTime() - loadTime)
                < (1000 * 60 * 60 * 4);
    }


    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }


    /**
     * Clearing the ad first makes isAdAvailable false, so loadAd proceeds unless a load is already
     * running.
     */
    public void resetAdsOpen(Context context) {
        this.appOpenAd = null;
        loadAd(context);
    }

    public void showAdIfAvailable(@NonNull final Activity activity) {
        showAdIfAvailable(
                activity,
                new EmptyShowAdCompleteListener());
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        // VIP users get an early return without the listener being notified.
        if(MyUtilsKt.isVipAds()){
            return;
        }
        LogUtil.logMessage("ad showAdIfAvailable");
        if (isShowingAd) {
            LogUtil.logMessage("The app open ad is already showing.");
            return;
        }
        // With no usable ad, the caller is released at once and a load starts for a later call.
        if (!isAdAvailable()) {
            LogUtil.logMessage("The app open ad is not ready yet.");
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        LogUtil.logMessage("Will show ad.");
        // Failures while building or showing the dialog are only printed; the ad is still shown,
        // just without the dialog behind it.
        try {
            loadingDialog = new Dialog(activity, R.style.Theme_Dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.background_open_ads, null, false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                        android.view.WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(android.view.Gravity.CENTER);
            }
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(view);
            // Touch and back cancellation are off; key events go to BackKeyDismissListener
            // instead.
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new BackKeyDismissListener());
            LogUtil.logMessage("Show dialog loading ads");
            loadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback is attached before the delayed show so both ending paths restore state.
        // Each clears the ad and the flag, notifies the caller, reloads and closes the dialog.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.logMessage("onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                        dismissDialog(AppOpenAdManager.this, activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.logMessage("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                        dismissDialog(AppOpenAdManager.this, activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        LogUtil.logMessage("onAdShowedFullScreenContent.");
                    }
                });
        // Set before the delay so a second call within the 1.5 s returns at the isShowingAd check.
        isShowingAd = true;
        // Captures the current ad so the delayed task can tell whether it was cleared or replaced
        // in the meantime.
        final AppOpenAd adToShow = appOpenAd;
        // Show the ad after a short delay so the loading dialog is visible first
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ad may have been cleared or replaced during the delay; in that case the
                // loading dialog is closed, the shared flag is cleared and the caller is notified.
                if (appOpenAd == adToShow) adToShow.show(activity);
                else {
                    isShowingAd = false;
                    dismissDialog(AppOpenAdManager.this, activity);
                    onShowAdCompleteListener.onShowAdComplete();
                }
            }
        }, 1500);
    }

}

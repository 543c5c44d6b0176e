/*
 * Decides whether an interstitial-style ad may be shown for a named placement, and shows one. Each
 * placement has a time cap, either per country or a default. The time of the last show is stored
 * in AdsConfigPreferences under the placement name. showInterAds shows an ad only when more time
 * than the cap has passed since that stored time. It tries four interstitial slots in a fixed
 * order and then the native full-screen ad.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.location.LocationHelper;
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity;
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenImp;
import app.dratavel.android.vpn.ads.openapp.AppOpenAdManager;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {

    /**
     * Returns the cap in milliseconds. capCountry is in minutes and applies when the current
     * country code appears in countrySpecial; otherwise capSecond, in seconds, applies. Example: "
     * US, VN" becomes "US,VN", so country "vn" matches case-insensitively and capCountry 5 gives
     * 300000. With no match, capSecond 30 gives 30000. A null item gives 2.
     */
    public static long getTimeCappingConfig(AdsInventoryItem item) {
        if (item == null) return 2;
        String countryCode = LocationHelper.INSTANCE.getCountryCode();
        String codeSpecial = "";
        if (!TextUtils.isEmpty(item.getCountrySpecial())) {
            codeSpecial = item.getCountrySpecial().replace(" ", "");
            // A single code is compared whole, while a list is split on commas and each entry is
            // compared.
            if (!codeSpecial.contains(",")){
                if (codeSpecial.trim().equalsIgnoreCase(countryCode)) {
                    return item.getCapCountry() * 60000L;
                }
            }
            else {
                String[] arr = codeSpecial.split(",");
                for (String s : arr) {
                    if (s.trim().equalsIgnoreCase(countryCode)) {
                        return item.getCapCountry() * 60000L;
                    }
                }
            }
        }

        return item.getCapSecond() * 1000L;
    }

    /**
     * True only when the placement's cap has passed and either some interstitial or the native
     * full-screen ad is loaded.
     */
    public static boolean isAnyInterLoaded(String adPlacementName) {
        if (AdInterstitial.INSTANCE.isAnyInterLoaded() && isExpiredTime(adPlacementName)) return true;
        return isExpiredTime(adPlacementName) &&  NativeFullScreenImp.Companion.getINSTANCE().isLoaded();
    }

    public static boolean isExpiredTime(String adPlacementName) {
        AdsInventoryItem ads = AdsInventoryManager.get().getAdsPlacement(adPlacementName);
        // An unknown placement counts as not expired.
        if (ads == null) return false;
        long lastTime = AdsConfigPreferences.getInstance(App.instance).getTimeCapping(adPlacementName, 0);
        // With no stored time the default is 0, so the elapsed time is the whole epoch time and
        // the first call is past any cap.
        long capping =  System.currentTimeMillis() - lastTime;
        // An elapsed time equal to the cap still counts as inside it.
        if (capping  <= getTimeCappingConfig(ads)) {
            return false;
        }
        return true;
    }

    public static boolean showInterAds(@NotNull final Activity activity, @NotNull String adPlacementName, @NotNull String when, @NotNull final ShowAdsListener listener) {
        // Each early exit reports through the listener and returns false. It reports COMPLETED
        // while an app-open ad is showing, when offline, or when the placement is missing or
        // disabled. It reports PRO when isVipAds is true or when the placement's configured when
        // value is not exactly the requested one.
        if (AppOpenAdManager.isShowingAd){
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        if (MyUtilsKt.isVipAds()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        if (!DeviceUtil.isConnected(activity)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem ads = AdsInventoryManager.get().getAdsPlacement(adPlacementName);
        if  (ads == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }
        if (!ads.isEnableAdmob()){
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }
        if (!ads.getWhen().equals(when)){
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        // This repeats the isExpiredTime check but reads preferences through the activity.
        long lastTime = AdsConfigPreferences.getInstance(activity).getTimeCapping(adPlacementName, 0);
        if (System.currentTimeMillis() - lastTime > getTimeCappingConfig(ads)) {
            // Slots are tried in the order Home, Home2, Splash, Splash2, and the first loaded one
            // is shown. The show time is stored right away, before dismissal, which restarts the
            // cap.
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home)) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Home, listener);
                AdsConfigPreferences.getInstance(activity).putTimeCapping(adPlacementName, System.currentTimeMillis());
                return true;
            }
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Home2, listener);
                AdsConfigPreferences.getInstance(activity).putTimeCapping(adPlacementName, System.currentTimeMillis());
                return true;
            }
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Splash, listener);
                AdsConfigPreferences.getInstance(activity).putTimeCapping(adPlacementName, System.currentTimeMillis());
                return true;
            }
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash2)) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Splash2, listener);
                AdsConfigPreferences.getInstance(activity).putTimeCapping(adPlacementName, System.currentTimeMillis());
                return true;
            }
            // Nothing is loaded, so loads are requested for Home, Home2 and Splash to serve later
            // calls; Splash2 is not requested here.
            AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home);
            AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home2);
            AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Splash);

            // Falls back to the native full-screen ad. The cap time is stored only if the activity
            // started, and true is returned even when starting it failed and COMPLETED was
            // reported.
            if (NativeFullScreenImp.Companion.getINSTANCE().isLoaded()) {
                try {
                    NativeFullScreenActivity.listener = listener;
                    Intent intent = new Intent(activity, NativeFullScreenActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    AdsConfigPreferences.getInstance(activity).putTimeCapping(adPlacementName, System.currentTimeMillis());
                } catch (Exception ignore){
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
                return true;
            }
            // With nothing to show, COMPLETED is reported and false is returned, the same as when
            // the cap has not yet passed.
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }else {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }

        return false;
    }
}

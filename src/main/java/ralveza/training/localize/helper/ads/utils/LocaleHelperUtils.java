/*
 * Static helpers for the language screen. isConnected checks the active network,
 * isInstalledPackage and openMarket serve the campaign card, and the two push methods write the ad
 * result to the debug log under TAG.
 */
package ralveza.training.localize.helper.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * Helpers of the language screen: network state, the default campaign, store links and the ad
 * result log.
 */
public class LocaleHelperUtils {
    private static final String TAG = "LocaleHelperAds";
    /**
     * Appended after the package id inside the store link's query. %3D and %26 are the URL escapes
     * of "=" and "&", so the referrer's inner pairs do not split the outer query. The campaign
     * text goes at the end.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    /** With no campaign handed in, the screen uses the empty (inactive) one. */
    public static LocaleHelperCPCampaignModel getCampDefault() {
        return LocaleHelperCPCampaignModel.EMPTY;
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return false;
        }
        // From Android Q on, the check reads NetworkCapabilities. Older versions fall back to
        // NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities caps = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
            // Connected here means the active network has a cellular, Wi-Fi or Ethernet transport.
            // Whether that network actually reaches the internet is not checked.
            return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInstalledPackage(String pkg, Context context) {
        try {
            // Flags 0 ask only for basic package info. A missing package throws
            // NameNotFoundException, which becomes false.
            return context.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Store page of the package, with the campaign as referrer for other apps than this one. */
    public static void openMarket(Context context, String packageName, String campaign) {
        if (TextUtils.isEmpty(packageName)) return;
        // Example: package "com.example.app" with campaign "lang" gives com.example.app + REFER +
        // "lang". This app's own package gets no referrer, and a null campaign adds an empty
        // string.
        String id = packageName.equals(context.getPackageName()) ? packageName
                : packageName + REFER + (campaign == null ? "" : campaign);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void pushAdsSuccessToSheet(Context context, String linkRecordLog, String userID, ResponseInfo responseInfo) {
        Log.d(TAG, "native ad loaded: " + responseInfo);
    }

    public static void pushAdsErrorToSheet(Context context, String linkRecordLog, String userID, LoadAdError error) {
        Log.d(TAG, "native ad failed: " + (error != null ? error.getMessage() : null));
    }
}

/*
 * Static helpers for an intro screen's ads and cross-promotion. They decode an embedded fallback
 * campaign into a model with Gson, check network state and installed packages, map an ad's paid
 * value to analytics event names, and open a store listing with a campaign referrer. The methods
 * share no state. openMarket calls isInstalledPackage to choose which store app to target, and
 * logFirebaseEventAds initialises FireBaseLogEvents before each use of its instance.
 */
package com.ralveza.intro.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.UnsupportedEncodingException;

public class IntroUtils {
    /**
     * The %3D and %26 are URL-escaped '=' and '&', so the whole utm string stays the single value
     * of the referrer parameter; openMarket appends the campaign name after the final
     * utm_campaign%3D.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";
    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. The empty default is returned only
     * when UTF-8 is unsupported. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here and reaches the caller.
     */
    public static String base64Decode(String base64) {
        String result = "";
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            result = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the Gson-parsed model, or IntroCPCampaignModel.EMPTY when decoding yields an empty
     * string. Any exception, including a JSON parse failure, leaves result null, so callers must
     * handle both EMPTY and null.
     */
    public static IntroCPCampaignModel getCampDefault() {
        IntroCPCampaignModel result = null;
        try {
            String json = base64Decode("eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                result = gson.fromJson(json, IntroCPCampaignModel.class);
            } else {
                result = IntroCPCampaignModel.EMPTY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts only the presence of a cellular, Wi-Fi or Ethernet transport on the active network,
     * not whether that network reaches the internet. A null context or a missing
     * ConnectivityManager gives false.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        boolean isConn = false;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Null capabilities mean there is no usable active network, so the method returns
                // false right away.
                NetworkCapabilities actNw = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                if (actNw == null) return false;
                if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    isConn = true;
                } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    isConn = true;
                }
            } else {
                // Before Q, the deprecated NetworkInfo path is used, and any exception it throws
                // is treated as not connected.
                try {
                    NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                    if (activeNetworkInfo == null) {
                        return false;
                    }
                    isConn = activeNetworkInfo.isConnected();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return isConn;
    }

    public static boolean isInstalledPackage(String pkg, Context context) {
        try {
            // NameNotFoundException is the only "absent" signal. The GET_UNINSTALLED_PACKAGES flag
            // also matches packages that were removed with their data kept.
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return false;
    }

    public static void logFirebaseEventAds(Context context, AdValue adValue) {
        if (context != null && adValue != null) {
            int precisionType = adValue.getPrecisionType();
            // Integer division truncates micros to whole currency units. For example, 7,900,000
            // micros becomes 7, which fails the strict "> 7" test and logs user_ecpm_over_5.
            long value = (adValue.getValueMicros() / 1000000);
            FireBaseLogEvents.init(context);
            // This default covers every value up to and including 3. Because the thresholds are
            // strict, a value of exactly 10 lands in user_ecpm_over_7.
            String valueString = "user_ecpm_less_3";
            if (value > 10) {
                valueString = "user_ecpm_over_10";
            } else if (value > 7) {
                valueString = "user_ecpm_over_7";
            } else if (value > 5) {
                valueString = "user_ecpm_over_5";
            } else if (value > 3) {
                valueString = "user_ecpm_over_3";
            }
            FireBaseLogEvents.getInstance().log(valueString);
            // Precision codes 1, 2 and 3 get named events, and any other code is logged as
            // precision_UNKNOWN.
            String precisionTypeName = precisionType == 1 ? "precision_ESTIMATED" : precisionType == 2 ? "precision_PUBLISHER_PROVIDED" : precisionType == 3 ? "precision_PRECISE" : "precision_UNKNOWN";
            FireBaseLogEvents.getInstance().log(precisionTypeName);
        }
    }

    public static void openMarket(Context context, String packageName, String campaign) {
        if (TextUtils.isEmpty(packageName)) return;
        // The referrer is appended only for other apps. Opening this app's own listing sends the
        // bare package id with no campaign tag.
        if (!packageName.equals(context.getPackageName())) {
            // For example, package "a.b" with campaign "intro" becomes
            // "a.b&referrer=utm_source%3Dinapp...utm_campaign%3Dintro", which then follows
            // "details?id=" in the URI.
            packageName = packageName + REFER + campaign;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalledPackage("com.android.vending", context)) {
            // Pinning the class sends the intent straight to the store's URL handler instead of
            // showing an app chooser.
            intent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else if (isInstalledPackage("com.google.market", context)) {
            intent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If the store activity cannot be started, the method retries with the web URL. A
            // failure of this second attempt is not caught.
            Intent intentWeb = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intentWeb);
            e.printStackTrace();
        }
    }

    public static void pushAdsSuccessToSheet(Context context, String placementAds, String adId, ResponseInfo responseInfo) {
    }

    public static void pushAdsErrorToSheet(Context context, String placementAds, String adId, LoadAdError error) {
    }

    public static void pushPaidAdsToSheet(Context context, String placementAds, String adId, AdValue adValue) {
    }
}

/*
 * Records the install referrer's utm_source and utm_medium in a private preferences file and uses
 * them to decide whether source-based loading is allowed. check() opens an asynchronous Install
 * Referrer connection; its callback splits the referrer query string, stores the values, stamps
 * time_log and ends the connection. isAllowSourceLoad compares the stored app_source with a
 * comma-separated list written by putSourceOnline, defaulting to "google,google-play". getInstance
 * builds the shared instance from App's instance.
 */
package app.dratavel.android.vpn.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.dratavel.android.vpn.app.App;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;
import java.util.Map;

public class SourceHelper {
    public static SourceHelper instance;
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Created on each check() that passes the time gate and cleared by endConnection.
     */
    public InstallReferrerClient referrerClient;

    public SourceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    public synchronized static SourceHelper getInstance() {
        if (instance == null) instance = new SourceHelper(App.Companion.getInstance());
        return instance;
    }

    public void check() {
        if (context == null) return;

        // The install referrer is read at most once every 80 days
        long timeLog = System.currentTimeMillis() - preferences.getLong("time_log", 0);
        // 80 days is 6,912,000,000 ms, which exceeds int range, so the 1000L literal keeps the
        // product in long. With no time_log stored the difference starts from 0 and is large, so
        // the first call always proceeds.
        if (timeLog < (1000L * 60 * 60 * 24 * 80)) return;

        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // For any other response code nothing is stored, time_log is not stamped and
                // endConnection is not called, so the next check() tries again.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        if (response == null) return;
                        String referrerUrl = response.getInstallReferrer();
                        String appSource = "";
                        String medium = "";
                        try {
                            // Example: "utm_source=google-play&utm_medium=organic" maps utm_source
                            // to google-play and utm_medium to organic. A pair without "=" throws
                            // on temp[1] and is skipped, "a=b=c" keeps only "b", and values are
                            // kept undecoded. A null referrer throws here, leaving appSource as
                            // "".
                            String[] contentUrlSplit = referrerUrl.split("&");
                            Map<String, String> tempMap = new HashMap<>();
                            for (String s : contentUrlSplit) {
                                try {
                                    String[] temp = s.split("=");
                                    tempMap.put(temp[0], temp[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (tempMap.containsKey("utm_source")) {
                                appSource = tempMap.get("utm_source");
                            } else {
                                // A missing key yields null, which TextUtils.isEmpty treats as
                                // empty, so nothing is stored for it.
                                appSource = null;
                            }
                            if (tempMap.containsKey("utm_medium")) {
                                medium = tempMap.get("utm_medium");
                            } else {
                                medium = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        boolean isSuccess = !TextUtils.isEmpty(appSource);
                        try {
                            if (isSuccess) {
                                preferences.edit().putString("app_source", appSource).apply();
                            }
                            if (!TextUtils.isEmpty(medium)) {
                                preferences.edit().putString("medium", medium).apply();
                            }
                            // time_log is stamped even when no source was found, so the next read
                            // waits the full 80 days.
                            preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        endConnection();
                    }
                }

            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    /**
     * Can be called when no client exists; the field is always cleared unless endConnection itself
     * throws.
     */
    public void endConnection() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            referrerClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes are stripped from the stored list before comparing. With a single entry (no comma)
     * the result is a case-insensitive comparison with the trimmed entry, so a stored "" against
     * "google" gives false. Any exception falls through to true.
     */
    public boolean isAllowSourceLoad() {
        try {
            String appSource = preferences.getString("app_source", "");

            String listSourcesOnline = preferences.getString("list_sources", "google,google-play");
            listSourcesOnline = listSourcesOnline.replace("\"", "");
            if (listSourcesOnline == null) return true;
            if (listSourcesOnline.contains(",")) {
                for (String source : listSourcesOnline.split(",")) {
                    if (appSource.toLowerCase().equals(source.trim().toLowerCase())) return true;

                    if ("any".equalsIgnoreCase(source.trim().toLowerCase())) return true;
                }
            } else {
                return appSource.toLowerCase().equals(listSourcesOnline.trim().toLowerCase());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isAllowLoadAd() {
        return true;
    }

    /**
     * Returns true only when the installer package name equals one of the two names listed; when
     * no installer is recorded the name is null and the result is false.
     */
    public boolean isInstallFromGooglePlay() {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer != null) {
                return installer.equals("com.google.market") || installer.equals("com.android.vending");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The list is stored exactly as given; quotes are removed only when isAllowSourceLoad reads
     * it.
     */
    public void putSourceOnline(String sourcesOnline) {
        try {
            preferences.edit().putString("list_sources", sourcesOnline).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

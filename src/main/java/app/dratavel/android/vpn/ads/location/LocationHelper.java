/*
 * Answers location questions from stored ads preferences, falling back to US and Asia when a key
 * is missing, and starts a background refresh at most once per five minutes.
 */
package app.dratavel.android.vpn.ads.location;

import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.app.App;

import unnamed.MultiActionRunnable4;

public class LocationHelper implements ILocation {

    public final static ILocation INSTANCE = new LocationHelper();
    public final AdsConfigPreferences preferences;

  public LocationHelper() {
      preferences = AdsConfigPreferences.getInstance(App.instance);
  }

    @Override
    public String getCountryCode() {
        return preferences.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        return preferences.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean isAsia() {
        // Case-insensitive substring test: a stored "Asia/Tokyo" gives true, and so does the
        // default when nothing is stored.
        return getTimeZone().toLowerCase().contains("Asia".toLowerCase());
    }

    @Override
    public boolean request() {
        // at most one request every five minutes
        if (System.currentTimeMillis()- preferences.getLong("ll_requested_new", 0L) < 300000L) return false;
        new Thread(new MultiActionRunnable4(this, 2)).start();
        return true;
    }
}

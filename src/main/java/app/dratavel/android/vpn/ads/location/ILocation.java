/*
 * Contract for a location source: refresh request, Asia check, country code, time zone.
 */
package app.dratavel.android.vpn.ads.location;

public interface ILocation {

  boolean request();

  boolean isAsia();

  String getCountryCode();

  String getTimeZone();

}

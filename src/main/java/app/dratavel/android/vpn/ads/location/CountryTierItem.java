/*
 * Gson-mapped holder for two country tier strings, both empty by default, with a shared EMPTY
 * instance.
 */
package app.dratavel.android.vpn.ads.location;

import com.google.gson.annotations.SerializedName;

public class CountryTierItem {
    public static CountryTierItem EMPTY = new CountryTierItem();
    @SerializedName("country_tier1")
    public String countryTier1 = "";
    @SerializedName("country_tier2")
    public String countryTier2 = "";
}

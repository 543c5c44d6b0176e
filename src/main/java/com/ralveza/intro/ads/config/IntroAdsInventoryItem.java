/*
 * Gson-mapped placement settings: each field takes its JSON key from @SerializedName, the
 * constructor lets code build an item directly, and isActive and toString only read the fields.
 */
package com.ralveza.intro.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The ad placement settings of the intro's native ad (same JSON keys as the app's inventory
 * items).
 */
public class IntroAdsInventoryItem implements Serializable {

    /**
     * Gson writes fields by reflection, so even the final ones are set from JSON; the non-final
     * ones can also be changed after creation.
     */
    @SerializedName("name")
    public final String name;
    @SerializedName("an")
    public final String adNetwork;
    @SerializedName("active")
    public final boolean active;
    @SerializedName("enable_unity")
    public boolean enableUnityAds;
    @SerializedName("cap")
    public final int cap;
    @SerializedName("when")
    public String when;
    @SerializedName("country_special")
    public String countrySpecial;
    @SerializedName("cap_country")
    public int capCountry;

    /** Argument order: (name, network, active, cap, when, enableUnityAds, countrySpecial, capCountry). */
    public IntroAdsInventoryItem(String adInventoryId, String network, boolean active, int cap, String when,
                                 boolean enableUnityAds, String countrySpecial, int capCountry) {
        // The first parameter becomes name; note that the parameter order puts cap before when and
        // enableUnityAds, unlike the field order.
        this.name = adInventoryId;
        this.adNetwork = network;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // The label reads AdsInventoryItem, and the network appears under its JSON key an.
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + adNetwork + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }
}

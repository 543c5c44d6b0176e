package ralveza.training.localize.helper.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class that represents a single ad inventory item.
 * It contains all the configuration details for a specific advertisement placement.
 * This class is deserialized from JSON.
 */
public class LocaleHelperAdsInventoryItem implements Serializable {

    // A default instance.
    public static LocaleHelperAdsInventoryItem EMPTY = new LocaleHelperAdsInventoryItem();

    // The name of the ad placement.
    @SerializedName("name")
    public final String name;
    // The advertising network to use (e.g., "admob").
    @SerializedName("an")
    public final String adNetwork;
    // A flag to indicate if the ad is active.
    @SerializedName("active")
    public final boolean active;
    // A flag to indicate if the Unity Ads network is enabled for this ad.
    @SerializedName("enable_unity")
    public boolean enableUnityAds;
    // The capping configuration for this ad.
    @SerializedName("cap")
    public final int cap;
    // The timing condition for showing the ad (e.g., "before").
    @SerializedName("when")
    public String when;
    // The country for which this ad configuration should be applied.
    @SerializedName("country_special")
    public String countrySpecial;
    // The capping configuration for the special country.
    @SerializedName("cap_country")
    public int capCountry;

    /**
     * Argument order differs from field order because enableUnityAds comes after when: (name,
     * network, active, cap, when, enableUnityAds, countrySpecial, capCountry).
     */
    public LocaleHelperAdsInventoryItem(String adInventoryId, String network, boolean active, int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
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

    public String getName() {
        return name;
    }

    /**
     * Named after the JSON key "an"; it returns adNetwork.
     */
    public String getAn() {
        return adNetwork;
    }

    public int getCap() {
        return cap;
    }

    public String getWhen() {
        return when;
    }

    /**
     * Only when, enableUnityAds, countrySpecial and capCountry can change after construction.
     * name, adNetwork, active and cap are final.
     */
    public void setWhen(String when) {
        this.when = when;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    @Override
    public String toString() {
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

    // Creates an item with default values.
    public LocaleHelperAdsInventoryItem() {
        // Gson creates items through this no-argument constructor, so keys missing from the JSON
        // keep these values. An item built here is active and has no null strings, but explicit
        // JSON nulls can still replace them.
        this.name = "";
        this.adNetwork = "admob";
        this.active = true;
        this.cap = 2;
        this.when = "before";
        this.enableUnityAds = true;
        this.countrySpecial = "";
        this.capCountry = 2;
    }
}

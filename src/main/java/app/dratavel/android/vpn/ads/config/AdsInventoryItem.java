/*
 * Settings for one ad placement, filled by Gson from JSON keys given in @SerializedName. When Gson
 * builds objects with the no-arg constructor, the field initializers act as defaults for keys
 * missing from the JSON. Banners call isEnableAdmob to decide whether to load and isCollapseBanner
 * to choose the request type. The cap fields hold limits that other code reads.
 */
package app.dratavel.android.vpn.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {

    /**
     * Shared instance holding only default values; its setters change it for every holder.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @SerializedName("name")
    private String name = "";

    @SerializedName("an")
    private String an = "admob";

    @SerializedName("active")
    private boolean active = true;

    @SerializedName("cap")
    private int cap = 2;

    @SerializedName("cap_second")
    private int capSecond = 120; // in second

    @SerializedName("when")
    private String when = "before";

    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    @SerializedName("cap_country")
    private int capCountry = 2; // cap for country special

    /**
     * Has no setter, so only JSON or the default sets it.
     */
    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    /**
     * The "admob" comparison is case-sensitive, so an "an" of "Admob" returns false even for an
     * active placement.
     */
    public boolean isEnableAdmob() {
        return isActive() && ((SourceHelper.getInstance().isAllowLoadAd())) && getAn().equals("admob");
    }


    public boolean isCollapseBanner() {
        return isCollapseBanner;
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

    /**
     * Leaves capSecond and isCollapseBanner out of the text.
     */
    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }
}

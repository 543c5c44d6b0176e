/*
 * Gson-mapped record of one campaign: its place, active flag, name, description, package id, image
 * URLs and call-to-action button styling. The card views read it through the getters to fill their
 * layouts, and they use the id to check for, launch or look up the app.
 */
package app.dratavel.android.vpn.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {

    /**
     * One shared instance is handed back for every empty result, so a setter call on it is seen by
     * all later callers. Its active flag is false, and its CTA fields keep the defaults below.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();

    @SerializedName("place")
    String place;

    /**
     * Gson's boolean adapter also accepts a quoted string here and converts it with
     * Boolean.parseBoolean.
     */
    @SerializedName("active")
    boolean active;

    @SerializedName("name")
    String name;

    @SerializedName("des")
    String des;

    @SerializedName("id")
    String id;

    @SerializedName("icon")
    String icon;

    @SerializedName("banner")
    String banner;

    /**
     * Gson builds the object with the implicit no-arg constructor, so a record that omits one of
     * these three keys keeps the initializer value. The color strings later go to
     * Color.parseColor, which reads #RRGGBB or #AARRGGBB; for example, #FFAD31 becomes the opaque
     * int 0xFFFFAD31.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";

    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";

    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public boolean isActive() {
        return active;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getBanner() {
        return banner;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The views pass this value to the installed check, to getLaunchIntentForPackage and to
     * DeviceUtil.openMarket as an Android package name.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }


    @Override
    public String toString() {
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }
}

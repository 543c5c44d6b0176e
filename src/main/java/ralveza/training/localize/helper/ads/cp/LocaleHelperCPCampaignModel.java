package ralveza.training.localize.helper.ads.cp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A house campaign shown in place of a native ad on the language screen (same JSON keys as the
 * app's CPCampaignModel).
 */
public class LocaleHelperCPCampaignModel implements Serializable {

    /** Inactive, so a screen given it shows no campaign. */
    public static LocaleHelperCPCampaignModel EMPTY = new LocaleHelperCPCampaignModel();

    @SerializedName("place")
    String place;

    @SerializedName("active")
    boolean active;

    @SerializedName("name")
    String name;

    @SerializedName("des")
    String des;

    /** Package name of the promoted app. */
    @SerializedName("id")
    String id;

    @SerializedName("icon")
    String icon;

    @SerializedName("banner")
    String banner;

    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";

    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";

    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public boolean isActive() {
        return active;
    }

    public String getPlace() {
        return place;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }
}

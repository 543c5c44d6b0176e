/*
 * Gson mapping of one sale entry, with each field bound to its JSON key. Gson builds the object
 * through the implicit no-arg constructor, so the CTA colour and text defaults remain when those
 * keys are absent.
 */
package app.dratavel.android.vpn.billing.model;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {
    /**
     * EMPTY is a single shared, non-final instance, so changing its fields changes the fallback
     * every caller receives.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();
    @SerializedName("keySaleIAP")
    public String keySaleIAP;
    @SerializedName("keySaleSub")
    public String keySaleSub;
    @SerializedName("startDateString")
    public String startDateString;
    @SerializedName("endDateString")
    public String endDateString;
    @SerializedName("saleTitle")
    public String saleTitle;
    @SerializedName("saleDesc")
    public String saleDesc;
    @SerializedName("bannerUrl")
    public String bannerUrl;
    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";
    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";
    @SerializedName("textCTA")
    public String textCTA = "Get Now";

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }
}

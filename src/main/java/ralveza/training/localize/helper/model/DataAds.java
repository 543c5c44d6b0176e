/*
 * Carries, as one Serializable value, the languages to list, the activity class and the native ad
 * settings given to the language screen. The constructor copies the languages into the object's
 * own list. Every other field is set once and is only read through its getter.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * What the app hands LocaleHelperActivity: the languages to list, the screen to open when the user
 * leaves a first-run pick with Back, and the native ad settings.
 */
public class DataAds implements Serializable {
    /**
     * A list of its own, so changes to the caller's list do not reach it. getLanguages returns
     * this list itself, not a copy, so changes made through it, including setSelected on an entry,
     * are seen by every holder of this object.
     */
    private final List<Language> languages = new ArrayList<>();
    private final Class<?> classIntent;
    private final boolean showAds;
    private final String adsId;
    private final String source;
    private final String userID;
    private final String linkRecordLog;
    private final LocaleHelperAdsInventoryItem adsInventoryItem;
    /**
     * The campaign card shows only when this campaign is active and has a package id. Otherwise
     * the card is hidden.
     */
    private final LocaleHelperCPCampaignModel cpCampaignModel;

    public DataAds(List<Language> languages, Class<?> classIntent, boolean showAds, String adsId, String source,
                   String userID, String linkRecordLog, LocaleHelperAdsInventoryItem adsInventoryItem,
                   LocaleHelperCPCampaignModel cpCampaignModel) {
        // A null list leaves the languages empty instead of throwing, so the screen gets an empty
        // list.
        if (languages != null) {
            this.languages.addAll(languages);
        }
        this.classIntent = classIntent;
        this.showAds = showAds;
        this.adsId = adsId;
        this.source = source;
        this.userID = userID;
        this.linkRecordLog = linkRecordLog;
        this.adsInventoryItem = adsInventoryItem;
        this.cpCampaignModel = cpCampaignModel;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public Class<?> getClassIntent() {
        return classIntent;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getSource() {
        return source;
    }

    public String getUserID() {
        return userID;
    }

    public String getLinkRecordLog() {
        return linkRecordLog;
    }

    public LocaleHelperAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public LocaleHelperCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }
}

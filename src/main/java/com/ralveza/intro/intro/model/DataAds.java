/*
 * Carries, as one Serializable value, the intro pages, the activity class and the native ad
 * settings given to the intro screen. The constructor copies the pages into the object's own list.
 * Every other field is set once and is only read through its getter.
 */
package com.ralveza.intro.intro.model;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands IntroActivity: the pages (a null entry is a full-screen native ad page), the
 * screen to open when the intro ends, and the native ad settings.
 */
public class DataAds implements Serializable {
    /**
     * A list of its own, so later changes to the caller's list do not reach it. getIntros returns
     * this list itself, not a copy, so edits made through the getter do change it.
     */
    private final List<Intro> intros = new ArrayList<>();
    private final Class<?> classIntent;
    private final boolean showAds;
    private final String adsId;
    private final String source;
    private final String userID;
    private final String linkRecordLog;
    private final IntroAdsInventoryItem adsInventoryItem;
    private final IntroCPCampaignModel cpCampaignModel;

    public DataAds(List<Intro> intros, Class<?> classIntent, boolean showAds, String adsId, String source,
                   String userID, String linkRecordLog, IntroAdsInventoryItem adsInventoryItem,
                   IntroCPCampaignModel cpCampaignModel) {
        // A null list leaves the pages empty instead of throwing, which gives a pager with zero
        // pages.
        if (intros != null) {
            this.intros.addAll(intros);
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

    public List<Intro> getIntros() {
        return intros;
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

    public IntroAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public IntroCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }
}

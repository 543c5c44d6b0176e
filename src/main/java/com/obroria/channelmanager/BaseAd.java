package com.obroria.channelmanager;

import android.content.Context;

/**
 * One ad of any network: its unit id, placement name, whether it may load, and its load state.
 */
public abstract class BaseAd {
    protected final Context context;
    protected boolean enabled = true;
    protected String adUnitId;
    protected String adPlacementName;
    protected boolean loading = false;

    protected BaseAd(Context context) {
        this.context = context;
    }

    public String getAdPlacementName() {
        return adPlacementName;
    }

    public abstract void load();
}

/*
 * Stores cross-promotion campaign records as JSON strings in AdsConfigPreferences, keyed by each
 * record's place, and reads them back one place at a time. setData takes a JSON array, splits it
 * into CPCampaignModel objects and writes each one under its place. getCamp looks up a single
 * place and parses it back. The singleton is the class's only field, so all campaign state lives
 * in the preferences store.
 */
package app.dratavel.android.vpn.ads.cp;

import android.text.TextUtils;

import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.DeviceUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CPCampaignConfig {

    public static volatile CPCampaignConfig instance = null;

    /**
     * Creates the shared instance on first use; because the method is synchronized, concurrent
     * first calls all get the same object.
     */
    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }
        return instance;
    }

    /**
     * Returns EMPTY for an empty token or an empty stored string, the parsed model otherwise, and
     * null if reading or parsing throws, so callers must handle both EMPTY and null.
     */
    public CPCampaignModel getCamp(String token) {
        try {
            if (TextUtils.isEmpty(token)) {
                return CPCampaignModel.EMPTY;
            }
            // The default passed to getString is decoded from one fixed Base64 constant and is the
            // same for every token.
            String data = AdsConfigPreferences.getInstance(App.instance).getString(token, DeviceUtil.decodeBase64("eyJwbGFjZSI6ImNwX2hvbWUiLCJuYW1lIjoiUVIgJiBCYXJjb2RlIFNjYW5uZXIsIFdJRkkiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiVGhlIGZhc3Rlc3QgUVIgY29kZSBzY2FubmVyICYgYmFyY29kZSBzY2FubmVyLCBzY2FuIHByaWNlICYgV0lGSS4gSnVzdCBzaW1wbGUhIiwiaWQiOiJjb20uc2Nhbm5lcmFwcC5xcmNvZGUucXJtYWtlci5iYXJjb2RlcmVhZGVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vUUxtLWhSLXhidDEyS1VtTTQyUGo1bnhxQ2pCZDNaS2hmb05QdE5rU1lyUDNBRVQtbXpPNjlMbEtxX1A5TGd5NUVRPXcyNDAtaDQ4MC1ydyIsImJhbm5lciI6Imh0dHBzOi8vbGgzLmdvb2dsZXVzZXJjb250ZW50LmNvbS9NVnhmTEJHM3BYVUhKcUR6Y3c4amhFN3RPN1EzQVc0QWJPNmFmSjJJU3YxLUFZYjNDVU1oaDB1Vmx5TXB4YjRzWUtZIiwiYmFja2dyb3VuZF9jdGEiOiIjNzY3QUNCIiwiY29sb3JfY3RhIjoiI0ZGRkZGRiIsInRleHRfY3RhIjoiRG93bmxvYWQifQ=="));
            if (TextUtils.isEmpty(data)) {
                return CPCampaignModel.EMPTY;
            }
            return new Gson().fromJson(data, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setData(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // The anonymous TypeToken subclass keeps the generic List<CPCampaignModel> type, so
            // Gson builds model objects rather than maps.
            Type type = new TypeToken<List<CPCampaignModel>>() {
            }.getType();
            List<CPCampaignModel> campaigns = new Gson().fromJson(data, type);
            if (campaigns == null) {
                return;
            }
            // Entries that share a place overwrite one another, so the last one in the array wins.
            // An exception while storing one entry is rethrown, which ends the loop; the outer
            // catch prints it, and the entries after it are not written.
            for (CPCampaignModel campaign : campaigns) {
                try {
                    AdsConfigPreferences.getInstance(App.instance).put(campaign.getPlace(), new Gson().toJson(campaign));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

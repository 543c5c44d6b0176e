/*
 * Copies ad-related values from Firebase Remote Config into AdsConfigPreferences and reads them
 * back with built-in defaults. fetchConfig pulls each group of keys in its own try block, so a
 * failure in one group does not stop the next, and it stores the ad inventory as one JSON entry
 * per item, keyed by the item's name. getAdsPlacement reads those per-name entries and, when
 * nothing is stored, falls back to the bundled iconfig.json asset and caches the matching item.
 * The getters read preferences only, so they reflect the last stored values, or 200 and 100 for
 * the prices before any value has been written.
 */
package app.dratavel.android.vpn.ads.config;

import android.content.Context;
import android.text.TextUtils;

import app.dratavel.android.vpn.ads.cp.CPCampaignConfig;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public class AdsInventoryManager {
    public static final String KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO = "dratavel_position_native_ad_full_screen_intro_str";
    public static final String KEY_STYLE_NATIVE_ADS_INTRO = "dratavel_style_native_ads_intro";
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "dratavel_style_native_ads_language";
    public static final String KEY_SHOW_BUTTON_SKIP_INTRO = "dratavel_show_button_skip_intro";
    public static final String KEY_MILLISECOND_SHOW_BUTTON_SELECT_LANGUAGE = "dratavel_position_millisecond_show_button_select_language";
    public static final String KEY_COUNTRY_TIER = "dratavel_country_tier";
    public static final String KEY_PRICE_SEVER = "troy_vpn_price_vpn";
    public static final String KEY_PRICE_SEVER_PRO = "key_price_sever_pro";
    public static final String KEY_PRICE_SEVER_NORMAL = "key_price_sever_normal";
    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "troy_vpn_enable_ads_banner_collapse";
    public static AdsInventoryManager instance;

    /**
     * synchronized makes the null check and creation atomic, so concurrent first calls through
     * get() create one instance.
     */
    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    /**
     * Parses the remote JSON price object and stores its pro and normal prices; an empty remote
     * string stores 200 and 100, the same defaults the getters use. A malformed string makes Gson
     * throw, which fetchConfig's surrounding catch absorbs.
     */
    public static void updatePriceConfig() {
        String priceConfig = FirebaseRemoteConfig.getInstance().getString(KEY_PRICE_SEVER);
        if (!TextUtils.isEmpty(priceConfig)) {
            PriceVpnConfig priceVpnConfig = new Gson().fromJson(priceConfig, PriceVpnConfig.class);
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putInt(KEY_PRICE_SEVER_PRO, priceVpnConfig.getPricePro());
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putInt(KEY_PRICE_SEVER_NORMAL, priceVpnConfig.getPriceNormal());
        } else {
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putInt(KEY_PRICE_SEVER_PRO, 200);
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putInt(KEY_PRICE_SEVER_NORMAL, 100);
        }
    }

    /**
     * Returns the stored pro price, or 200 when nothing has been stored yet.
     */
    public int getPriceVpnPro() {
        return AdsConfigPreferences.getInstance(App.Companion.getInstance()).getInt(KEY_PRICE_SEVER_PRO, 200);
    }

    public int getPriceVpnNormal() {
        return AdsConfigPreferences.getInstance(App.Companion.getInstance()).getInt(KEY_PRICE_SEVER_NORMAL, 100);
    }
    public static final String KEY_CONFIG_SOURCE = "dratavel_config_source";

    public static final String KEY_SALE_CONFIG_MINUTE = "dratavel_config_sale_minute";

    /**
     * Reads the whole iconfig.json asset as UTF-8 text in 1024-char chunks; any failure, such as a
     * missing asset, is printed and yields "", which callers treat as having no config.
     */
    public static String readAssetConfig(App activityApp) {
        try (InputStream inputStream = activityApp.getAssets().open("iconfig.json");
             Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            char[] buffer = new char[1024];
            StringBuilder content = new StringBuilder();

            // read returns -1 at end of stream, so the loop ends there after appending only the
            // chars actually read in each pass.
            for (int length; (length = reader.read(buffer, 0, buffer.length)) > 0; ) {
                content.append(buffer, 0, length);
            }

            return content.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getConfigSaleMinute() {
        return AdsConfigPreferences.getInstance(App.Companion.getInstance()).getInt(KEY_SALE_CONFIG_MINUTE, 120);
    }

    public void fetchConfig() {
        try {
            // Both style strings are stored unconditionally, so an empty remote value overwrites
            // what was stored before.
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE));
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_INTRO, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO));
            String positionNativeAdFullScreenIntro = FirebaseRemoteConfig.getInstance().getString(KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO);
            // An empty position string leaves the previously stored value in place.
            if (!TextUtils.isEmpty(positionNativeAdFullScreenIntro)) {
                AdsConfigPreferences.getInstance(App.Companion.getInstance()).putString(KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO, positionNativeAdFullScreenIntro);
            }
            boolean showButtonSkipIntro = FirebaseRemoteConfig.getInstance().getBoolean(KEY_SHOW_BUTTON_SKIP_INTRO);
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).putBoolean(KEY_SHOW_BUTTON_SKIP_INTRO, showButtonSkipIntro);
            // Remote Config returns 0 for a missing or non-numeric long, and 0 keeps the earlier
            // stored value; the int cast keeps only the low 32 bits, so values beyond int range
            // wrap.
            int millisecondShowButtonSelectLanguage = (int) FirebaseRemoteConfig.getInstance().getLong(KEY_MILLISECOND_SHOW_BUTTON_SELECT_LANGUAGE);
            if (millisecondShowButtonSelectLanguage != 0) {
                AdsConfigPreferences.getInstance(App.Companion.getInstance()).putInt(KEY_MILLISECOND_SHOW_BUTTON_SELECT_LANGUAGE, millisecondShowButtonSelectLanguage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The inner catch covers only JsonSyntaxException; any other exception from the
            // collapse read goes to the outer catch and skips updatePriceConfig.
            try {
                boolean statusCollapse = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
                AdsConfigPreferences.getInstance(App.instance).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, statusCollapse);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            updatePriceConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When the remote inventory is empty, the bundled asset is used instead.
            String inventoryList = FirebaseRemoteConfig.getInstance().getString("dratavel_inventory");
            if (TextUtils.isEmpty(inventoryList)) {
                inventoryList = readAssetConfig(App.Companion.getInstance());
                LogUtil.i(inventoryList);
            }
            // These returns leave fetchConfig entirely, so the campaign and country tier steps
            // below are skipped when no inventory is available.
            if (TextUtils.isEmpty(inventoryList)) {
                return;
            }
            // The TypeToken subclass carries the element type, which List.class alone would lose
            // to erasure.
            List<AdsInventoryItem> items = new Gson().fromJson(inventoryList, new AdsInventoryManager$1().getType());
            if (items == null) {
                return;
            }
            // Each item is re-serialised and stored under its own name; items sharing a name
            // overwrite one another, so the last one wins. A failure on one item is logged and the
            // loop continues with the next.
            for (AdsInventoryItem item : items) {
                try {
                    String data = new Gson().toJson(item);
                    AdsConfigPreferences.getInstance(App.Companion.getInstance()).putString(item.getName(), data);
                    String dataStored = AdsConfigPreferences.getInstance(App.Companion.getInstance()).getString(item.getName(), "");
                } catch (Exception e) {
                    LogUtil.m("AdsInventoryItem: Exception ==== " + e);
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        try {
            // The campaign string is passed as is; parsing it is left to CPCampaignConfig.
            CPCampaignConfig.get().setData(FirebaseRemoteConfig.getInstance().getString("dratavel_campaign_home"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String countryTier = FirebaseRemoteConfig.getInstance().getString(KEY_COUNTRY_TIER);
            AdsConfigPreferences.getInstance(App.instance).putString(KEY_COUNTRY_TIER, countryTier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a placement by name: the stored entry first, then the first asset item with an
     * equal name, which is cached so later calls skip the asset. Example: a name neither stored
     * nor in the asset leaves data as "" and returns EMPTY, and the asset is read and parsed again
     * on every such call.
     */
    public AdsInventoryItem getAdsPlacement(String placement) {
        String data = AdsConfigPreferences.getInstance(App.Companion.getInstance()).getString(placement, "");
        if (TextUtils.isEmpty(data)) {
            String inventoryList = readAssetConfig(App.Companion.getInstance());
            if (TextUtils.isEmpty(inventoryList)) {
                return AdsInventoryItem.EMPTY;
            }
            List<AdsInventoryItem> items = new Gson().fromJson(inventoryList, new AdsInventoryManager$2().getType());
            if (items == null) {
                return AdsInventoryItem.EMPTY;
            }

            for (AdsInventoryItem item : items) {
                try {
                    // Objects.equals lets an item with a null name be compared without throwing.
                    if (Objects.equals(item.getName(), placement)) {
                        data = new Gson().toJson(item);
                        AdsConfigPreferences.getInstance(App.Companion.getInstance()).putString(item.getName(), data);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (TextUtils.isEmpty(data)) {
            return AdsInventoryItem.EMPTY;
        }
        return new Gson().fromJson(data, AdsInventoryItem.class);
    }

    /**
     * Reads the "test_cp" entry; when it is absent, setActive(false) is applied to the shared
     * AdsInventoryItem.EMPTY object, the same one getAdsPlacement returns, and that object is
     * returned.
     */
    public AdsInventoryItem getTestCPPlacement(Context context) {
        String data = AdsConfigPreferences.getInstance(context).getString("test_cp", "");
        if (TextUtils.isEmpty(data)) {
            AdsInventoryItem emptyItem = AdsInventoryItem.EMPTY;
            emptyItem.setActive(false);
            return emptyItem;
        }
        return new Gson().fromJson(data, AdsInventoryItem.class);
    }
}

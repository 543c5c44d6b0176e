/*
 * Keeps the sale configuration as a raw JSON string in AdsConfigPreferences under
 * "key_save_sale_config" behind a lazily created singleton. setData stores the string, and
 * getKeySale reads it back, parses it as a list of BillingItemModel and returns the first entry.
 * Missing, empty or malformed data gives BillingItemModel.EMPTY.
 */
package app.dratavel.android.vpn.billing.model;

import android.text.TextUtils;

import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.app.App;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class BillingConfig {
    public volatile static BillingConfig instance;
    /**
     * synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    public BillingItemModel getKeySale() {
        try {
            String data = AdsConfigPreferences.getInstance(App.Companion.getInstance()).getString("key_save_sale_config", "");
            if (data != null && !TextUtils.isEmpty(data)) {
                List<BillingItemModel> listSaleModel = new Gson().fromJson(data, new BillingItemListType().getType());
                if (listSaleModel != null && !listSaleModel.isEmpty()) {
                    BillingItemModel billingItemModel = listSaleModel.get(0);
                    // A JSON array such as [null] parses to a null first element, which also falls
                    // back to EMPTY.
                    return billingItemModel != null ? billingItemModel : BillingItemModel.EMPTY;
                }
                return BillingItemModel.EMPTY;
            } else {
                return BillingItemModel.EMPTY;
            }
        } catch (JsonSyntaxException ignored) {

        }
        return BillingItemModel.EMPTY;
    }




    public void setData(String data) {
        try {
            // A null or empty string leaves the stored config unchanged instead of clearing it.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            AdsConfigPreferences.getInstance(App.Companion.getInstance()).put("key_save_sale_config", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

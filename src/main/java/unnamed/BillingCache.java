package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Shared product-details cache of WellBilling: one per process, created by the first WellBilling.
 */
public final class BillingCache {
    public static BillingCache instance;

    public SharedPreferences preferences;
    public Gson gson;

    public BillingCache() {
    }
}

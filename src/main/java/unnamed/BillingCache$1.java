package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the cached product list (BillingCache's "k_sku_details" entry).
 */
public final class BillingCache$1 extends TypeToken<List<ProductDetails>> {
    public BillingCache$1() {
    }
}

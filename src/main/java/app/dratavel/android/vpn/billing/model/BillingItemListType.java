/*
 * Captures the generic type List<BillingItemModel> so Gson can build a typed list.
 */
package app.dratavel.android.vpn.billing.model;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class BillingItemListType extends TypeToken<List<BillingItemModel>> {

    public BillingItemListType() {
        super();
    }

}

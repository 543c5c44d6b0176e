package com.obroria.billing;

import com.android.billingclient.api.Purchase;

/**
 * Outcome of consuming a purchase: onConsumeSuccess for a purchase consumed as it arrived from the
 * billing flow, onConsumeInAppPurchasedSuccess for one consumed through
 * WellBilling.consumeInAppPurchased (by its token).
 */
public interface ConsumePurchaseListener {
    void onConsumeSuccess(Purchase purchase);

    void onConsumeInAppPurchasedSuccess(String purchaseToken);

    void onConsumeFailed(int responseCode);
}

package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

/**
 * Hears purchases made or failed, and the plan state found by WellBilling.fetchCurrentPurchase.
 */
public interface PurchaseListener {
    /**
     * productType is null when the state comes from a new purchase being acknowledged.
     */
    void onBillingStateChanged(BillingState state, @Nullable String productType);

    void onBillingStateChangedDone(boolean isActive);

    void onPurchaseSuccess(@Nullable Purchase purchase);

    void onPurchaseFailed(int responseCode);
}

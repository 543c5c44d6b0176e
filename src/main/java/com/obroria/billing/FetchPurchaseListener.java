package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Outcome of WellBilling.fetchCurrentPurchase, once per product type queried.
 */
public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(@Nullable List<Purchase> purchases);

    void onFetchPurchaseFailed();
}

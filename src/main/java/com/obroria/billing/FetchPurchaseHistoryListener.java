package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Outcome of WellBilling.queryPurchaseHistory, once per product type queried.
 */
public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(@Nullable List<PurchaseHistoryRecord> records);

    void onFetchPurchaseHistoryFailed(int responseCode);
}

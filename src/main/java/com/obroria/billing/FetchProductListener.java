package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Outcome of WellBilling.queryProductPackage, once per product type queried.
 */
public interface FetchProductListener {
    void onFetchProductSuccess(@Nullable List<ProductDetails> productDetails);

    void onFetchProductFailed();
}

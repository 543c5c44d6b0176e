package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Hears the purchase updates of the billing flow: done with the purchases, failed with the result,
 * or pending for a product of the default consume list.
 */
public interface BillingStateListener {
    void stateDone(@Nullable List<Purchase> purchases);

    void stateFail(@Nullable BillingResult billingResult);

    void statePending(@Nullable String purchaseToken);
}

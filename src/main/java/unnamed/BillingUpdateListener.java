package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obroria.billing.WellBilling;

import java.util.List;

/**
 * WellBilling's PurchasesUpdatedListener: the outcome of a billing flow. Bought products of the
 * default consume list are consumed, other bought products are acknowledged; failures go to the
 * state and purchase listeners with Play's response code.
 */
public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public final WellBilling billing;

    public BillingUpdateListener(WellBilling billing) {
        this.billing = billing;
    }

    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            if (billing.stateListener != null) {
                billing.stateListener.stateFail(billingResult);
            }
            if (billing.purchaseListener != null) {
                billing.purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
            }
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                // Pending (or unspecified) purchases wait for a later update.
                continue;
            }
            // notifyPendingState tells the state listener about a consumable product, and says
            // whether the purchase holds one.
            if (billing.notifyPendingState(purchase)) {
                consume(purchase);
            } else {
                billing.acknowledge(purchase);
            }
        }
        if (billing.stateListener != null) {
            billing.stateListener.stateDone(purchases);
        }
    }

    private void consume(Purchase purchase) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billing.billingClient.consumeAsync(params, (result, purchaseToken) -> {
            if (billing.consumeListener == null) {
                return;
            }
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                billing.consumeListener.onConsumeSuccess(purchase);
            } else {
                billing.consumeListener.onConsumeFailed(result.getResponseCode());
            }
        });
    }
}

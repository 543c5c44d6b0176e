/*
 * Adapts the Play Billing purchase-history callback to the app's FetchPurchaseHistoryListener: an
 * OK response code passes the record list through, and any other code passes only that code to the
 * failure method.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.obroria.billing.FetchPurchaseHistoryListener;

import java.util.List;

/**
 * Passes a purchase-history answer on to a FetchPurchaseHistoryListener.
 */
public final class PurchaseHistoryListenerAdapter implements PurchaseHistoryResponseListener {
    public final FetchPurchaseHistoryListener listener;
    /**
     * Which call site made this adapter (WellBilling.queryPurchaseHistory passes 5). Kept, not
     * read.
     */
    public final int callSite;

    public PurchaseHistoryListenerAdapter(FetchPurchaseHistoryListener listener, int callSite) {
        this.listener = listener;
        this.callSite = callSite;
    }

    @Override
    public final void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        // A null listener drops the answer, so neither success nor failure is reported.
        if (listener == null) {
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The list goes on as received, without a null check.
            listener.onFetchPurchaseHistorySuccess(records);
        } else {
            // The records are not passed on failure, only Play's response code.
            listener.onFetchPurchaseHistoryFailed(billingResult.getResponseCode());
        }
    }
}

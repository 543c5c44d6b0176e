package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.obroria.billing.ConsumePurchaseListener;

/**
 * Passes a consume answer for a purchase token on to a ConsumePurchaseListener.
 */
public final class ConsumeListenerAdapter implements ConsumeResponseListener {
    public final ConsumePurchaseListener listener;
    /**
     * Which call site made this adapter (WellBilling.consumeInAppPurchased passes 5). Kept, not
     * read.
     */
    public final int callSite;

    public ConsumeListenerAdapter(ConsumePurchaseListener listener, int callSite) {
        this.listener = listener;
        this.callSite = callSite;
    }

    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        // A null listener drops the answer.
        if (listener == null) {
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onConsumeInAppPurchasedSuccess(purchaseToken);
        } else {
            listener.onConsumeFailed(billingResult.getResponseCode());
        }
    }
}

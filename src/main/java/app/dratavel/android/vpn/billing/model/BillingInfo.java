/*
 * Mutable holder for billing state, expiry time, payment state and token; the state starts as
 * NOT_ACTIVE.
 */
package app.dratavel.android.vpn.billing.model;

import com.obroria.billing.BillingState;

public class BillingInfo {
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public Long expiryTimeMillis;
    public int paymentState;
    public String billingToken;
}

package com.obroria.billing;

/**
 * State of a purchase plan as WellBilling reports it: ACTIVE (paid and acknowledged, and for a
 * subscription auto-renewing), CANCELLED (paid but no longer renewing, or not acknowledged) and
 * NOT_ACTIVE (no purchase of the type).
 */
public enum BillingState {
    ACTIVE,
    CANCELLED,
    NOT_ACTIVE
}

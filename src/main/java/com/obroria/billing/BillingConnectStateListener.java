/*
 * Three callbacks: setup success, setup failure, or loss of the connection.
 */
package com.obroria.billing;

/**
 * Outcome of WellBilling.startConnectBilling.
 */
public interface BillingConnectStateListener {
    void onBillingSetupSuccess();

    void onBillingSetupFailed();

    void onBillingClientDisconnected();
}

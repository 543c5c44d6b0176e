/*
 * Callbacks through which billing events reach a listener: connection state changes, purchase
 * success or failure with an error code, and fetched purchase lists, which may be null.
 */
package app.dratavel.android.vpn.billing.listener

import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingState

interface BillingClientListener {
    fun onBillingStateChanged(state: BillingState, skuType: String?)

    fun onBillingStateChangedDone(isActive: Boolean)

    fun onPurchaseSuccess(purchase: Purchase?)

    fun onPurchaseFailed(code: Int)

    fun onFetchPurchaseSuccess(listPurchase: MutableList<Purchase>?)

    fun onFetchPurchaseFailed()
}

/*
 * Callbacks for changes to the user's point total and a date value.
 */
package app.dratavel.android.vpn.billing.listener

interface BillingCurrentAppPurchaseListener {
    fun pointChange(point: Int)

    fun dateChange(date:Long)
}

/*
 * Callbacks reporting whether a billing connection attempt succeeded or failed.
 */
package app.dratavel.android.vpn.billing.listener

interface ConnectBilling{
    fun success()
    fun fail()
}

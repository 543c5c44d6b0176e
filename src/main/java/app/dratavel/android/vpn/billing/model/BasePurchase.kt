/*
 * Holds product fields shared by purchase types, with defaults kept when a product supplies none.
 */
package app.dratavel.android.vpn.billing.model

abstract class BasePurchase {

    var id: String = ""
    var productType: String = ""
    var name: String = ""

    var price: Long = 0
    var formattedPrice: String = ""
    var formattedPriceSale: String? = null
    /**
     * -1 stands for no sale price set.
     */
    var priceSale: Long = -1
    var priceCurrencyCode: String = "USD"
    var isSelected: Boolean = false
}

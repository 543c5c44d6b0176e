/*
 * Builds a one-time (INAPP) purchase from Play Billing product details, copying its id, name and
 * price data into the shared base fields.
 */
package app.dratavel.android.vpn.billing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

class InAppPurchase(productDetails: ProductDetails): BasePurchase(){

    var purchaseConfig: PurchaseInAppConfig? = null

    init {
        productType = BillingClient.ProductType.INAPP
        id = productDetails.productId
        name = productDetails.name
        // Without one-time offer details each field keeps its base default, such as USD and 0.
        priceCurrencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: priceCurrencyCode
        price = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: price
        formattedPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: formattedPrice
    }
}

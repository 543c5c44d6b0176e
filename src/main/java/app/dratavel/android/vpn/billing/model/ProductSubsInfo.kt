/*
 * Turns one subscription offer's pricing phases into display data: the highest phase price becomes
 * the regular price, a zero-price phase becomes the free trial, and a sale price is chosen by
 * phase count; the sub and title getters then pick which formatted price to show.
 */
package app.dratavel.android.vpn.billing.model

import androidx.core.util.Pair

import app.dratavel.android.vpn.billing.utils.Period
import app.dratavel.android.vpn.billing.utils.ProductUtils

import com.android.billingclient.api.ProductDetails

class ProductSubsInfo(
  subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
  namePackage: String,
  idProduct: String,
) {

  var id: String = ""
  var name: String = ""
  var formattedPrice: String = ""
  var formattedPriceSale: String? = null
  var priceSale: Long = -1
  var token: String = ""
  var priceCurrencyCode: String = "USD"
  var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails ?= null
  var freeTrialPeriod: Period ?= null
  var freeTrialPeriodQuantity: Int = 0
  var price: Long = 0

  //  CATEGORY: get gia de hien thi theo cach binh thuong
  val sub: String
    get() = if (priceSale < 0) "" else formattedPrice
  // CATEGORY: get gia khuyen mai de hien thi
  val title: String?
    get() = if (priceSale < 0) formattedPrice else formattedPriceSale

  init {
    subscriptionOfferDetails.let { data ->
      this.subscriptionOfferDetails = data
      val pricingPhaseList = data.pricingPhases.pricingPhaseList
      // Tracks the highest phase price; for example, phases 0, 990000 and 4990000 give a price of
      // 4990000.
      var tmp: Long = 0
      pricingPhaseList.forEach {
        if (it.priceAmountMicros > tmp) {
          tmp = it.priceAmountMicros
        }
        // A zero-price phase is read as the free trial; if several exist, the last one wins.
        if (it.priceAmountMicros == 0L) {
          val perfect = ProductUtils.fromRawPeriodToPerfect(it.billingPeriod)
          freeTrialPeriod = perfect.second
          perfect.first?.let { q ->
            freeTrialPeriodQuantity = q
          }
        }
      }
      // With no free phase, the trial fields come from a zero-length period instead.
      if (freeTrialPeriod == null) {
        val perfect = ProductUtils.fromRawPeriodToPerfect("P0D")
        freeTrialPeriod = perfect.second
        perfect.first?.let { q ->
          freeTrialPeriodQuantity = q
        }
      }
      price = tmp
      id = idProduct
      this.subscriptionOfferDetails = data
      token = data.offerToken
      name = namePackage
      // Takes the formatted text of the first phase whose price equals the maximum, or empty text
      // when there are no phases.
      formattedPrice = pricingPhaseList.firstOrNull { it.priceAmountMicros == price }?.formattedPrice ?: ""
      if(pricingPhaseList.isNotEmpty()){
        priceCurrencyCode = pricingPhaseList[0].priceCurrencyCode
      }
      when {
        // With two phases the first is the sale price; with three or more the second is; with
        // fewer, priceSale stays -1 and sub shows empty text.
        pricingPhaseList.size == 2 -> {
          priceSale = pricingPhaseList[0].priceAmountMicros
          formattedPriceSale = pricingPhaseList[0].formattedPrice
        }
        pricingPhaseList.size > 2 -> {
          priceSale = pricingPhaseList[1].priceAmountMicros
          formattedPriceSale = pricingPhaseList[1].formattedPrice
        }
      }
    }
  }

}

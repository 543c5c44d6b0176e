/*
 * Gson-mapped pricing config holding pro and normal integer prices from JSON.
 */
package app.dratavel.android.vpn.ads.config

import com.google.gson.annotations.SerializedName

class PriceVpnConfig(
    @SerializedName("price_pro")
    val pricePro: Int,
    @SerializedName("price_normal")
    val priceNormal: Int
)

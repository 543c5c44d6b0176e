/*
 * Holds a key, point and dayVip config, with Gson mapping each JSON field by its name.
 */
package app.dratavel.android.vpn.billing.model

import com.google.gson.annotations.SerializedName

class PurchaseInAppConfig(
    @SerializedName("key") val key: String,
    @SerializedName("point") val point: Int,
    @SerializedName("dayVip") val dayVip: Int
)

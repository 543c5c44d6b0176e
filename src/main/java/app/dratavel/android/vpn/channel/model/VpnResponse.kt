/*
 * Serializable Gson model for three JSON strings. Absent keys keep the empty defaults, while an
 * explicit JSON null makes a field null.
 */
package app.dratavel.android.vpn.channel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VpnResponse(
    @SerializedName("troy_image")
    var image: String? = "",
    @SerializedName("troy_vpn_pro")
    var vpnPro: String? = "",
    @SerializedName("troy_vpn_normal")
    var vpnNormal: String? = ""
) : Serializable

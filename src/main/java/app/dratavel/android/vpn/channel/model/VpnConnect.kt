/*
 * Gson maps the JSON keys time and country here, and the set collapses duplicate country entries.
 */
package app.dratavel.android.vpn.channel.model

import com.google.gson.annotations.SerializedName

data class VpnConnect(
    @SerializedName("time")
    var time: String = "",
    @SerializedName("country")
    var country: MutableSet<String> = mutableSetOf(),
)

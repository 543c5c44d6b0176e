/*
 * Mutable record of one channel's connection state; only id must be given, and every other field
 * defaults to an empty string or zero.
 */
package app.dratavel.android.vpn.channel.model

data class ChannelStatus(
    var id: Int,
    var ip: String = "",
    var countryName: String = "",
    var countryCode: String = "",
    var connectTime: Long = 0,
    var statusConnect: String = "",
    var ping: String = "",
    var download: String = "",
    var upload: String = ""
)

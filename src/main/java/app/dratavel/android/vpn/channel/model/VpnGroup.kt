/*
 * Groups ChannelModel entries under one country; selectedIndex starts at -1, which is outside any
 * valid child index.
 */
package app.dratavel.android.vpn.channel.model

data class VpnGroup (
    var countryCode: String = "",
    var countryName: String = "",
    var image: String = "",
    var child: MutableList<ChannelModel> = ArrayList(),
    var selectedIndex: Int = -1
)

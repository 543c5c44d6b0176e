/*
 * Holds one server's display and connection data, and converts it either to a Server built from
 * the decoded config or to a smaller ChannelStatus of id, ip, country name and code.
 */
package app.dratavel.android.vpn.channel.model

import android.util.Base64
import app.dratavel.android.vpn.app.utils.decryptUsername
import app.dratavel.lazycoder.cakevpn.model.Server
import java.io.Serializable

data class ChannelModel(
    var id: Int,
    var ip: String = "",
    var image: String = "",
    var countryName: String = "",
    var countryCode: String = "",
    var configData: String = "",
    var userName: String = "",
    var password: String = "",
    var price: Int = 0,
    var isSelect: Boolean = false,
    var isFree: Boolean = false
) : Serializable {
    /**
     * Keeps the part before the first underscore, otherwise before the first hyphen; "US_1" gives
     * "US", "en-GB" gives "en", and "DE" stays as it is.
     */
    fun regexCode(): String {
        if (countryCode.contains("_")) {
            return countryCode.split("_")[0]
        }
        if (countryCode.contains("-")) {
            return countryCode.split("-")[0]
        }
        return countryCode
    }

    fun isRegexCode(lstCode: List<String>) {

    }

    fun toServer(): Server {
        var ovpnConfigData = ""
        // If decryption or Base64 decoding throws, the config stays empty and a Server is still
        // returned with it.
        try {
            // The stored config is encrypted, then Base64-encoded
            ovpnConfigData =
                String(
                    Base64.decode(
                        decryptUsername(this.configData, "YOUR_CONFIG_KEY"),
                        Base64.DEFAULT
                    )
                )
        } catch (e: Exception) {

        }
        return Server(this.countryName, this.image, ovpnConfigData, "free", "YOUR_VPN_PASSWORD")
    }

    fun toStatus(): ChannelStatus {
        return ChannelStatus(id, ip, countryName, countryCode)
    }
}

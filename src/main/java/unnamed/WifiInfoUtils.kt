package unnamed

import android.net.wifi.WifiInfo

/** Reads the Wi-Fi network a WifiInfo describes (SpeedFragment.getConnectionType). */
object WifiInfoUtils {

    /** The network's SSID without its quotes, or null when the system hides it. */
    @JvmStatic
    fun readWifiInfo(wifiInfo: WifiInfo): String? {
        val ssid = wifiInfo.ssid ?: return null
        if (ssid == UNKNOWN_SSID) return null
        return ssid.removeSurrounding("\"")
    }

    /** WifiManager.UNKNOWN_SSID, which WifiInfo reports when the SSID is hidden. */
    private const val UNKNOWN_SSID = "<unknown ssid>"
}

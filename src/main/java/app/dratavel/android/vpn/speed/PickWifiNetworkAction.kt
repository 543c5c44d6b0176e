/*
 * Opens the system Wi-Fi network picker from the given SpeedFragment when invoked, serving as the
 * action for SpeedFragment's connect-to-internet dialog.
 */
package app.dratavel.android.vpn.speed

import android.content.Intent
import android.net.wifi.WifiManager

class PickWifiNetworkAction(private val fragment: SpeedFragment) : Function0<Unit> {
    override fun invoke() {
        val panelIntent = Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
        fragment.startActivity(panelIntent);
    }
}

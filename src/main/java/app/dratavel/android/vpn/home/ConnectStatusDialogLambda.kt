package app.dratavel.android.vpn.home

import android.os.Bundle
import app.dratavel.android.vpn.dialog.DialogSummaryFragment
import de.blinkt.openvpn.model.ConnectStatus

/**
 * Runs after the disconnect interstitial: opens the session summary with the last traffic figures
 * under "key_connect_status". A null status opens the summary without figures.
 */
class ConnectStatusDialogLambda(
    private val connectStatus: ConnectStatus?,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putSerializable("key_connect_status", connectStatus)
        homeFragment.openDialogFragment(DialogSummaryFragment(), bundle = bundle)
    }
}

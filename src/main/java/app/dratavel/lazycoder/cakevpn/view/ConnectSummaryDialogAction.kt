/*
 * When invoked, packs the connect status into a bundle and has the main fragment open a summary
 * dialog fragment with it.
 */
package app.dratavel.lazycoder.cakevpn.view

import android.os.Bundle
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.dialog.DialogSummaryFragment
import de.blinkt.openvpn.model.ConnectStatus

class ConnectSummaryDialogAction(private val connectStatus: ConnectStatus?, private val mainFragment: MainFragmentTest) : ()->Unit {
    override fun invoke() {
        val bundle = Bundle()
        // A null status is stored as null under this key.
        bundle.putSerializable("key_connect_status", connectStatus)
        mainFragment.openDialogFragment(DialogSummaryFragment(), bundle = bundle)
    }
}

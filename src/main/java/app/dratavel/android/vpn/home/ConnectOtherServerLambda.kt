package app.dratavel.android.vpn.home

import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.home.viewmodel.TestViewModel

/**
 * The "server busy" sheet's yes action: picks another server through the activity's TestViewModel
 * (the one the home screen shares) and hands it to the home screen, which reconnects.
 */
class ConnectOtherServerLambda(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = homeFragment.activity ?: return
        ViewModelProvider(activity)[TestViewModel::class.java].connectOtherServer { server ->
            homeFragment.newServer(server)
        }
    }
}

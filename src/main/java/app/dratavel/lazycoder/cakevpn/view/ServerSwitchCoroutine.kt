/*
 * Waits 300 ms, then converts the channel to a server and passes it to the main fragment.
 */
package app.dratavel.lazycoder.cakevpn.view

import app.dratavel.android.vpn.channel.model.ChannelModel
import kotlinx.coroutines.delay

class ServerSwitchCoroutine(private val mainFragment: MainFragmentTest, private val channel: ChannelModel) {
    suspend fun run() {
        delay(300L)
        val server = channel.toServer()
        mainFragment.newServer(server)
    }
}

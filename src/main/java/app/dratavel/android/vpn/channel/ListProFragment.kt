/*
 * Fetches the pro servers, gives each one the pro price, then replaces the adapter's list and
 * focuses it; connect is enabled only when a loaded id equals the adapter's checkId.
 */
package app.dratavel.android.vpn.channel

import app.dratavel.android.vpn.ads.config.AdsInventoryManager

class ListProFragment : BaseListTabFragment() {
    override fun getServer() {
        var checkSelectedServer = false
        testViewModel.getServerPro {configVpn ->
            configVpn.forEach { channelModel ->
                channelModel.price = AdsInventoryManager.get().priceVpnPro
                // Once a match is found the flag stays true for the rest of the loop; with a null
                // adapter it stays false.
                if (!checkSelectedServer){
                    checkSelectedServer = adapter?.checkId == channelModel.id
                }
            }
            binding.tvConnect.isEnabled = checkSelectedServer
            adapter?.replaceAll(configVpn)
            binding.listRecyclerView.requestFocus()
        }
    }

    override fun isVpnPro(): Boolean {
        return true
    }
}

/*
 * Normal-server tab that loads the normal server list and prices each paid server from the ads
 * inventory config. It enables the connect button only if the checked server is in the list.
 */
package app.dratavel.android.vpn.channel

import app.dratavel.android.vpn.ads.config.AdsInventoryManager

class ListNormalFragment : BaseListTabFragment() {
    override fun getServer() {
        testViewModel.getServerNormal { model ->
            var isChecked = false
            model.map {server ->
                if(!server.isFree){
                    val config = AdsInventoryManager.get()
                    val pointCharged=config.priceVpnNormal
                    // Paid servers take priceVpnNormal from AdsInventoryManager's config; free
                    // servers keep the price they arrived with.
                    server.price= pointCharged
                }
                isChecked = isChecked || adapter?.checkId == server.id
            }
            binding.tvConnect.isEnabled = isChecked
            adapter?.replaceAll(model)
            binding.listRecyclerView.requestFocus()
        }
    }

    override fun isVpnPro(): Boolean = false
}

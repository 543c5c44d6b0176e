/*
 * Holds a mutable list of Server entries that a screen's view model exposes to its UI.
 */
package app.dratavel.android.vpn.channel.viewmodel

import app.dratavel.android.vpn.app.base.BaseViewModel
import app.dratavel.lazycoder.cakevpn.model.Server

class ListViewModel : BaseViewModel() {
    private var pageIndex = 1
    var listData: ArrayList<Server> = arrayListOf()
}

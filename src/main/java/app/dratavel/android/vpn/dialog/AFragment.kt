/*
 * Fragment that shows the dialog_limit_vpn layout through its binding. Its view and data hooks are
 * empty, so only the layout's static content appears.
 */
package app.dratavel.android.vpn.dialog

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.databinding.DialogLimitVpnBinding

class AFragment : BaseFragmentNoneVM<DialogLimitVpnBinding>() {

    private var adapter: VpnCountryConnectAdapter? = null
    override fun initView() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_limit_vpn
    }

    override fun initData() {
    }


}

/*
 * Bottom sheet with two actions: open the purchase screen, or run the private browser callback set
 * by the caller. Each action calls Cpc.kp() first and then dismisses the sheet.
 */
package app.dratavel.android.vpn.dialog

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseBottomDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.databinding.DialogConnectedBinding

class DialogConnectedFragment : BaseBottomDialogFragment<DialogConnectedBinding>() {
    /**
     * The host sets this before showing the sheet. If it stays null, the private browser button
     * only dismisses.
     */
    var actionPrivateBrowser: (() -> Unit)? = null
    override fun initView() {
        binding.apply {
            tvStore.onClick {
                Cpc.kp()
                PurchaseActivity.startPurchase(context)
                dismiss()
            }
            tvPrivateBrowser.onClick {
                Cpc.kp()
                actionPrivateBrowser?.invoke()
                dismiss()
            }
            // Cancel just dismisses and skips Cpc.kp().
            icCancel.onClick {
                dismiss()
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.dialog_connected
    }

    override fun initData() {

    }


}

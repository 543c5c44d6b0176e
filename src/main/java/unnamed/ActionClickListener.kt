/*
 * Runs one of five click behaviours chosen by the action code, casting target to the type that
 * behaviour needs, so a target of another type throws ClassCastException. Codes 0 and 2 dismiss a
 * dialog first. Any code outside 0 to 3 falls through to the AppSideloadedDialog download call.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.app.base.BaseAlertDialogBinding
import app.dratavel.android.vpn.billing.dialog.ErrorDialog
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog

import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.AppSideloadedDialog

import app.dratavel.android.vpn.billing.BillingActivity

class ActionClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val v: View = view
        when (action) {
            0 -> {
                val errorDialog: ErrorDialog = this.target as ErrorDialog
                errorDialog.dismiss()
                // The close callback is optional and runs only after the dialog has been
                // dismissed.
                val actionClose: (() -> Unit)? = errorDialog.actionClose
                if (actionClose != null) {
                    actionClose.invoke()
                }
            }

            1 -> {
                PlayerActivity.handleClick(this.target as PlayerActivity, v)
            }

            2 -> {
                val outOfPointDialog: BaseAlertDialogBinding = this.target as OutOfPointDialog
                outOfPointDialog.dismiss()
                // The context is read from the dialog after dismissing it and is used to open the
                // billing screen.
                BillingActivity.start(outOfPointDialog.getContext())
            }

            3 -> {
                AboutActivity.OOoOooo(this.target as AboutActivity, v)
            }

            else -> {
                AppSideloadedDialog.`_access$downloadApp`(this.target as AppSideloadedDialog)
            }
        }
    }
}

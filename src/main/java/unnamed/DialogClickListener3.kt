/*
 * Handles a dialog button press for one of two targets chosen by callbackId. Code 0 confirms a
 * ConfirmationAdvancedDialog, and any other code starts the upgrade intent from an
 * UpgradeToProDialog.
 */
package unnamed

import android.content.DialogInterface
import com.simplemobiletools.commons.dialogs.ConfirmationAdvancedDialog
import com.simplemobiletools.commons.dialogs.UpgradeToProDialog
import com.simplemobiletools.commons.extensions.launchUpgradeToProIntent

// synthetic dialog button listener, the action is selected by callbackId
class DialogClickListener3(
    val target: Any,
    val callbackId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (callbackId) {
            0 -> {
                val confirmationDialog = target as ConfirmationAdvancedDialog
                // When its dialog field is set, the dialog is dismissed before the callback
                // receives true.
                confirmationDialog.oOooooo?.dismiss()
                confirmationDialog.Ooooooo.invoke(true)
            }
            else -> {
                val upgradeToProDialog = target as UpgradeToProDialog
                upgradeToProDialog.ooooooo.launchUpgradeToProIntent()
            }
        }
    }
}

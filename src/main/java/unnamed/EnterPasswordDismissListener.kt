/*
 * Runs the dialog's oOooooo callback each time the attached dialog is dismissed.
 */
package unnamed

import android.content.DialogInterface

import com.simplemobiletools.commons.dialogs.EnterPasswordDialog

class EnterPasswordDismissListener(
  val dialog: EnterPasswordDialog
): DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        dialog.oOooooo.invoke()
    }
}

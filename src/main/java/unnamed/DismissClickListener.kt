/*
 * Runs the supplied action first and then dismisses the dialog, so the action still runs while the
 * dialog is showing.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.vault.dialog.FilePrivateDialog

class DismissClickListener(private val onClick: () -> Unit, private val dialog: FilePrivateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.invoke()
        dialog.dismiss()
    }
}

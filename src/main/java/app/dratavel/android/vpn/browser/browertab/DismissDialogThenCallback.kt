/*
 * Dismisses an AlertDialog, then runs the callback if one was given; with null, only the dialog
 * closes.
 */
package app.dratavel.android.vpn.browser.browertab

import androidx.appcompat.app.AlertDialog

class DismissDialogThenCallback(
    private val dialog: AlertDialog,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        callback?.invoke()
    }
}

/*
 * Zero-argument function that dismisses an AlertDialog first and then runs a required callback.
 */
package app.dratavel.android.vpn.browser.browertab

import androidx.appcompat.app.AlertDialog

class DismissDialogAndRun(
    private val dialog: AlertDialog,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        callback.invoke()
    }
}

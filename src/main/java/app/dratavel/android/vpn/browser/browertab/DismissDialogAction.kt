/*
 * Zero-argument function that dismisses the wrapped dialog each time it is invoked.
 */
package app.dratavel.android.vpn.browser.browertab

import android.app.Dialog

class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

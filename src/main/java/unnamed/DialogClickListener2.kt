/*
 * Handles a dialog button press by action code. For any code other than 0, the target must be a
 * RenameDialog, and its dialog held in ooOoooo is dismissed.
 */
package unnamed

import android.content.DialogInterface
import android.webkit.SslErrorHandler

import androidx.appcompat.app.AppCompatDialog

import app.dratavel.android.vpn.splash.`PolicyFragment$initWebView$1`

import com.simplemobiletools.commons.dialogs.RenameDialog

class DialogClickListener2(val target: Any?, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val handler: SslErrorHandler? = this.target as SslErrorHandler?
                val flags = `PolicyFragment$initWebView$1`.flags
                handler?.proceed()
            }

            else -> {
                val alertDialog: AppCompatDialog? =
                    (this.target as RenameDialog).ooOoooo
                // ooOoooo may be null, in which case the press does nothing.
                if (alertDialog != null) {
                    alertDialog.dismiss()
                }
            }
        }
    }
}

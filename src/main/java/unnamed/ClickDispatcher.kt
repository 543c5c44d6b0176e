/*
 * Routes a view click by kind. Kind 0 forwards the DownloadedFragment and view to
 * onPrivateFolderClick. Any other kind treats target as an EnterPasswordDialog, reads its password
 * field, and passes a non-empty value to the dialog's Ooooooo callback.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment

import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.EnterPasswordDialog
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.extensions.value

internal class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> DownloadedFragment.onPrivateFolderClick(target as DownloadedFragment, v)
            else -> {
                val dialog = target as EnterPasswordDialog
                val password = dialog.view.findViewById<TextInputEditText>(R.id.password)
                val value = password.value
                // An empty password only shows the empty_password toast, and the callback is not
                // invoked.
                if (value.isEmpty()) {
                    dialog.activity.toast(R.string.empty_password)
                } else {
                    dialog.Ooooooo.invoke(value)
                }
            }
        }
    }
}

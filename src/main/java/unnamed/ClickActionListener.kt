/*
 * Routes a view click to one of four handlers chosen by kind, casting target to the type that
 * handler expects.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.downloaded.dialog.playlist.PlaylistDialog
import app.dratavel.android.vpn.gamification.GameFragment
import app.dratavel.android.vpn.vault.password.PasswordFragment
import com.simplemobiletools.commons.dialogs.WritePermissionDialog

class ClickActionListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Kinds 0 to 2 call static handlers; any other kind treats target as a WritePermissionDialog,
     * dismisses its oOooooo if set, then calls Ooooooo. A target of the wrong type throws
     * ClassCastException.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> PlaylistDialog.onDismissClick(target as PlaylistDialog, view)
        1 -> GameFragment.onBillingClick(target as GameFragment, view)
        2 -> PasswordFragment.onKeyboardClick(target as PasswordFragment, view)
        else -> {
            (target as WritePermissionDialog).oOooooo?.dismiss()
            (target as WritePermissionDialog).Ooooooo()
        }
    }
}

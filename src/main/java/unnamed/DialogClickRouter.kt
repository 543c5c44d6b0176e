/*
 * Routes a view click to a dialog handler chosen by the callSite number given at construction, and
 * casts the stored target to the type that branch needs. The values 0 and 1 pick fixed handlers,
 * and any other value treats the target as a WritePermissionDialog.
 */
package unnamed

import android.app.Dialog
import android.view.View
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import app.dratavel.android.vpn.browser.downloaded.dialog.playlist.PlaylistDialog
import com.simplemobiletools.commons.dialogs.WritePermissionDialog

class DialogClickRouter(private val target: Any, private val callSite: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (callSite) {
            0 -> DownloadedFragment.onDeleteDialogCancel(target as Dialog, view)
            1 -> PlaylistDialog.onDismissClick(target as PlaylistDialog, view)
            else -> {
                // If the target is the wrong type for the chosen branch, the cast fails with
                // ClassCastException at click time.
                val permissionDialog = target as WritePermissionDialog
                // When oOooooo is null the dismiss call is skipped, but Ooooooo is still invoked.
                permissionDialog.oOooooo?.dismiss()
                permissionDialog.Ooooooo.invoke()
            }
        }
    }
}

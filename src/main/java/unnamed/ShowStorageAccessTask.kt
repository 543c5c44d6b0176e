/*
 * When run, shows a storage-access confirmation dialog with OK and Cancel buttons. The dialog's
 * result is passed to a new HideFileCallback built from activity and path.
 */
package unnamed

import android.app.Activity

import app.dratavel.android.vpn.unblock.proxy.secure.pro.R
import app.dratavel.android.vpn.vault.utils.HideFileUtil

import com.simplemobiletools.commons.dialogs.ConfirmationAdvancedDialog

internal class ShowStorageAccessTask(
    private val activity: Activity,
    private val path: String
) : Runnable {
    override fun run() {
        // The dialog is skipped when the activity is destroyed or finishing, so it is never shown
        // on a window that is going away.
        if (!activity.isDestroyed && !activity.isFinishing) {
            ConfirmationAdvancedDialog(
                activity, "", R.string.confirm_storage_access_android_text,
                android.R.string.ok, android.R.string.cancel
            ) { HideFileUtil.HideFileCallback(activity, path).invoke(it) }
        }
    }
}

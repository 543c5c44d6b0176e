/*
 * Routes a click to one of five actions chosen by callbackId, casting target to the type each
 * branch needs. Codes 0, 1 and 4 pass the target and view to static handlers. Codes 2 and 3 act on
 * the target's fields directly.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.vault.password.PasswordFragment
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.dialogs.StoragePickerDialog
import com.simplemobiletools.commons.views.PinTab
import com.ralveza.intro.intro.IntroActivity

// synthetic click listener, the action is selected by callbackId
class ViewClickListener2(
    val target: Any,
    val callbackId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackId) {
            0 -> PasswordFragment.onAccountClick(target as PasswordFragment, view)
            1 -> ManageBlockedNumbersActivity.OOoOooo(target as ManageBlockedNumbersActivity, view)
            2 -> {
                val storagePicker = target as StoragePickerDialog
                // When its dialog field is set, the picker is dismissed before its callback
                // receives "/" as the path.
                storagePicker.OoOoooo?.dismiss()
                val callback = storagePicker.OOooooo
                val rootPath = "/"
                callback.invoke(rootPath)
            }
            3 -> {
                val pinTab = target as PinTab
                // This branch always passes the fixed string "8".
                val pinValue = "8"
                pinTab.Ooooooo(pinValue)
            }
            else -> {
                val introActivity = target as IntroActivity
                IntroActivity.backFromClick(introActivity, view)
            }
        }
    }
}

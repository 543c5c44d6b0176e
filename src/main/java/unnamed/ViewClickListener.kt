/*
 * One click listener serves five views, with type selecting the action. Type 0 dismisses a
 * NetworkErrorDialog, and type 1 delegates to SearchView.OoOoooo. Type 2 delegates to
 * ManageBlockedNumbersActivity.oOoOooo. Any type above 3 passes "6" to the PinTab's Ooooooo.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.browertab.videoFound.NetworkErrorDialog
import com.google.android.material.search.SearchView
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.dialogs.StoragePickerDialog
import com.simplemobiletools.commons.extensions.getSdCardPath
import com.simplemobiletools.commons.views.PinTab

class ViewClickListener(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as NetworkErrorDialog).dismiss()
            }

            1 -> {
                SearchView.OoOoooo(target as SearchView, view)
            }

            2 -> {
                ManageBlockedNumbersActivity.oOoOooo(target as ManageBlockedNumbersActivity, view)
            }

            3 -> {
                // Dismisses the dialog's OoOoooo if present, then invokes OOooooo with the SD card
                // path obtained from ooooooo.
                val d = target as StoragePickerDialog
                (d.OoOoooo)?.dismiss()
                d.OOooooo.invoke(d.ooooooo.getSdCardPath())
            }

            else -> {
                (target as PinTab).Ooooooo("6")
            }
        }
    }
}

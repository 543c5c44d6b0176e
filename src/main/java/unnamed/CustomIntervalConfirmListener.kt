/*
 * Handles the dialog's confirm button: reads the typed amount and checked unit, converts them to
 * seconds, hands the total to dialog.OOooooo, then hides the keyboard and dismisses.
 */
package unnamed

import android.content.DialogInterface
import android.widget.RadioGroup

import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.CustomIntervalPickerDialog
import com.simplemobiletools.commons.extensions.hideKeyboard
import com.simplemobiletools.commons.extensions.value

class CustomIntervalConfirmListener(val dialog: CustomIntervalPickerDialog) : DialogInterface.OnClickListener {

    override fun onClick(i: DialogInterface?, x: Int) {
        val view = dialog.OoOoooo
        // An empty field counts as 0.
        val value = view.findViewById<TextInputEditText>(R.id.dialog_custom_interval_value).value.ifEmpty { "0" }.toInt()
        val multiplier = when (view.findViewById<RadioGroup>(R.id.dialog_radio_view).checkedRadioButtonId) {
            R.id.dialog_radio_minutes -> 60
            R.id.dialog_radio_hours -> 3600
            R.id.dialog_radio_days -> 86400
            else -> 1
        }

        // For example, 5 with hours checked gives 5 * 3600 = 18000; with no unit button matched
        // the multiplier is 1, so the amount is taken as seconds.
        val seconds = value * multiplier
        dialog.OOooooo(seconds)
        dialog.ooooooo.hideKeyboard()
        dialog.ooOoooo?.dismiss()
    }
}

/*
 * Handles the confirm button of a ChangeViewTypeDialog by storing the chosen view type on
 * dialog.ooOoooo and then running the dialog.oOooooo callback.
 */
package unnamed

import android.content.DialogInterface

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.ChangeViewTypeDialog
import com.simplemobiletools.commons.views.MyCompatRadioButton

class ChangeViewTypeConfirmListener(
    private val dialog: ChangeViewTypeDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // 1 when the grid option is checked, 2 otherwise
        val viewType = if (dialog.OOooooo.findViewById<MyCompatRadioButton>(R.id.change_view_type_dialog_radio_grid).isChecked) 1 else 2
        // Stored before the callback runs, so the callback already reads the new value.
        dialog.ooOoooo.viewType = viewType
        dialog.oOooooo.invoke()
    }
}

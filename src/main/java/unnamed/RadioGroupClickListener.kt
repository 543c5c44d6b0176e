/*
 * Handles a dialog button click. The which argument is ignored, and the index stored in oooOooo is
 * used instead.
 */
package unnamed

import android.content.DialogInterface
import com.simplemobiletools.commons.dialogs.RadioGroupDialog

class RadioGroupClickListener(
    val radioGroupDialog: RadioGroupDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selectedIndex = radioGroupDialog.oooOooo

        // Only when OOOoooo is set does the click look up that item, pass its value to OoOoooo,
        // and dismiss oOOoooo if present.
        if (radioGroupDialog.OOOoooo) {
            val dialogItem = radioGroupDialog.Ooooooo[selectedIndex]
            radioGroupDialog.OoOoooo(dialogItem.value)
            radioGroupDialog.oOOoooo?.dismiss()
        }
    }
}

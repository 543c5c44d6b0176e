/*
 * Dialog button listener that calls the color picker's callback with false and 0, whatever the
 * which value.
 */
package unnamed

import android.content.DialogInterface

import com.simplemobiletools.commons.dialogs.LineColorPickerDialog

class ColorPickerClickListener(private val dialog: LineColorPickerDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialog.callback.invoke(false, 0)
    }
}

/*
 * Reports a cancelled color picker dialog to its callback as false with color 0.
 */
package unnamed

import android.content.DialogInterface

import com.simplemobiletools.commons.dialogs.LineColorPickerDialog

class LineColorPickerCancelListener(val dialog: LineColorPickerDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        dialog.callback.invoke(false, 0)
    }
}

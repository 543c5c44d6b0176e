/*
 * On click, sets the text of the dialog's oOoOooo field to ColorPickerDialog.ooooooo applied to
 * the color value captured at construction.
 */
package unnamed

import android.view.View
import com.simplemobiletools.commons.dialogs.ColorPickerDialog

class ColorHexClickListener(
    val color: ColorPickerDialog,
    val currColor: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        color.oOoOooo.setText(ColorPickerDialog.ooooooo(currColor))
    }
}

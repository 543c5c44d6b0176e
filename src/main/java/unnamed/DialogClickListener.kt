/*
 * Confirm handler for two dialogs, chosen by kind. Kind 0 treats target as a ColorPickerDialog: it
 * saves the picked colour in the recent-colours list and reports it. Any other kind treats target
 * as a SelectAlarmSoundDialog and reports the checked sound.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.widget.RadioGroup

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.ColorPickerDialog
import com.simplemobiletools.commons.dialogs.SelectAlarmSoundDialog
import com.simplemobiletools.commons.extensions.value

import java.util.LinkedList

class DialogClickListener(
    private val target: Any?,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val colorPickerDialog = target as ColorPickerDialog
                val colorHex = colorPickerDialog.oOoOooo.value

                // A six-character hex field is parsed as #RRGGBB, and any other length falls back
                // to the HSV values in colorPickerDialog.OoOOooo.
                val currentHexColor = if (colorHex.length == 6)
                    Color.parseColor("#$colorHex")
                else
                    Color.HSVToColor(colorPickerDialog.OoOOooo)

                var newList = colorPickerDialog.ooOOooo.colorPickerRecentColors
                // Removing first keeps the colour from appearing twice, and trimming to four
                // before addFirst caps the list at five, newest first: picking F on [A,B,C,D,E]
                // gives [F,A,B,C,D], and picking C gives [C,A,B,D,E].
                newList.remove(currentHexColor)
                if (newList.size >= 5)
                    newList = LinkedList(newList.dropLast(newList.size - 4))

                newList.addFirst(currentHexColor)
                // Written back because trimming replaces newList with a new LinkedList.
                colorPickerDialog.ooOOooo.colorPickerRecentColors = newList

                colorPickerDialog.ooOoooo.invoke(true, currentHexColor)
            }

            else -> {
                val alarmDialog = target as SelectAlarmSoundDialog
                // A value of -1 means no button is checked in the first group, so the system
                // group's selection is used instead. In both cases firstOrNull hands null to the
                // callback when no sound has the checked id.
                if (alarmDialog.OooOooo.findViewById<RadioGroup>(R.id.dialog_select_alarm_your_radio).checkedRadioButtonId != -1) {
                    val checkedId =
                        alarmDialog.OooOooo.findViewById<RadioGroup>(R.id.dialog_select_alarm_your_radio).checkedRadioButtonId
                    val sound = alarmDialog.OOoOooo.firstOrNull { it.id == checkedId }
                    alarmDialog.oOOoooo.invoke(sound)
                } else {
                    val systemCheckedId =
                        alarmDialog.OooOooo.findViewById<RadioGroup>(R.id.dialog_select_alarm_system_radio).checkedRadioButtonId
                    val sound = alarmDialog.oOoOooo.firstOrNull { it.id == systemCheckedId }
                    alarmDialog.oOOoooo.invoke(sound)
                }
            }
        }
    }
}

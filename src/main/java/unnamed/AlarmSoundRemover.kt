/*
 * When invoked, removes the stored sound from the stored dialog; the invocation argument is
 * ignored.
 */
package unnamed

import com.simplemobiletools.commons.dialogs.SelectAlarmSoundDialog
import com.simplemobiletools.commons.models.AlarmSound

class AlarmSoundRemover(
    val dialog: SelectAlarmSoundDialog,
    val sound: AlarmSound
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        dialog.removeAlarmSound(sound)
    }
}

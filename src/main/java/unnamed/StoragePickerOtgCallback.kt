/*
 * Receives a Boolean outcome for StoragePickerDialog. On true, it hands the OTG path to the
 * dialog's callback and dismisses OoOoooo. Otherwise, it checks oOOoooo in the radio group.
 */
package unnamed

import com.simplemobiletools.commons.dialogs.StoragePickerDialog
import com.simplemobiletools.commons.extensions.getOtgPath

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class StoragePickerOtgCallback(private val dialog: StoragePickerDialog) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            dialog.callback.invoke(dialog.activity.getOtgPath())
            dialog.OoOoooo?.dismiss()
        } else {
            // A null ooOoooo raises UninitializedPropertyAccessException for radioGroup.
            val radioGroup = dialog.ooOoooo ?: throw UninitializedPropertyAccessException("radioGroup")
            radioGroup.check(dialog.oOOoooo)
        }
    }
}

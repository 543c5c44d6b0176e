/*
 * Callback that stores the AlertDialog it receives in the given StoragePickerDialog's OoOoooo
 * field, replacing any earlier value.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.dialogs.StoragePickerDialog
import kotlin.jvm.internal.Lambda

class StoragePickerDialogSetter(val storagePickerDialog: StoragePickerDialog) : Lambda<Unit>(1), (AlertDialog) -> Unit {
    override operator fun invoke(dialog: AlertDialog) {
        storagePickerDialog.OoOoooo = dialog
    }
}

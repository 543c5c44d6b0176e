/*
 * Boolean callback for a file picker. On success it sets currPath to the given FileDirItem's path
 * and calls tryUpdateItems. On failure it does nothing.
 */
package unnamed

import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.models.FileDirItem

class FilePickerCallback(
    val filePickerDialog: FilePickerDialog,
    val any: Any?
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            filePickerDialog.currPath = (any as FileDirItem).path
            filePickerDialog.tryUpdateItems()
        }
    }
}

/*
 * On click, calls handleHiddenFolderPasswordProtection on the FilePickerDialog's ooooooo, passing
 * a new FolderPasswordCallback built from the dialog and the floating action button.
 */
package unnamed

import android.view.View

import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.extensions.handleHiddenFolderPasswordProtection
import com.simplemobiletools.commons.views.MyFloatingActionButton

internal class HiddenFolderClickListener(
    private val dialog: FilePickerDialog,
    private val fab: MyFloatingActionButton
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.ooooooo.handleHiddenFolderPasswordProtection(FolderPasswordCallback(dialog, fab))
    }
}

/*
 * Checks the folder name typed into a dialog and creates the folder only when every check passes.
 * On click it reads folder_name from view and tests, in order, that the name is non-empty, is a
 * valid filename, and is not already present under the dialog's path. The first failing test shows
 * its toast and stops. Only when all tests pass does it call createFolder with the joined path and
 * the AlertDialog.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.CreateNewFolderDialog
import com.simplemobiletools.commons.extensions.isAValidFilename
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.extensions.value

import java.io.File

internal class CreateFolderClickListener(
    private val view: View,
    private val folderDialog: CreateNewFolderDialog,
    private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val newFolderDialog = folderDialog
        val dialog = alertDialog
        val folderName = view.findViewById<TextInputEditText>(R.id.folder_name)
        val value = folderName.value
        when {
            value.isEmpty() -> {
                newFolderDialog.activity.toast(R.string.empty_name)
            }

            !value.isAValidFilename() -> {
                newFolderDialog.activity.toast(R.string.invalid_name)
            }

            // The name is tested as a child of path, so path /sdcard and name Docs test
            // /sdcard/Docs.
            File(newFolderDialog.path, value).exists() -> {
                newFolderDialog.activity.toast(R.string.name_taken)
            }

            else -> {
                newFolderDialog.createFolder(newFolderDialog.path + "/" + value, dialog)
            }
        }
    }
}

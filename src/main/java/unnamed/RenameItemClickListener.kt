/*
 * Checks the name typed into a rename dialog and renames the dialog's file, reporting each problem
 * through a toast. The two text fields give a base name and an optional extension, which are
 * joined and placed in the source file's parent directory. A shared Ref flag blocks further clicks
 * while the asynchronous rename is pending. The completion callback clears the flag, and on
 * success it passes the new path to the dialog's callback and closes the alert dialog.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.RenameItemDialog
import com.simplemobiletools.commons.extensions.getDoesFilePathExist
import com.simplemobiletools.commons.extensions.isAValidFilename
import com.simplemobiletools.commons.extensions.parentPath
import com.simplemobiletools.commons.extensions.renameFile
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.extensions.value

import kotlin.jvm.internal.Ref

class RenameItemClickListener(
  val ignoreClicks: Ref.BooleanRef,
  val view: View,
  val dialog: RenameItemDialog,
  val alertDialog: AlertDialog
): View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks that arrive while a rename is still running do nothing.
        if (!ignoreClicks.element) {
            var newName = this.view.findViewById<TextInputEditText>(R.id.rename_item_name).value
            val newExtension = this.view.findViewById<TextInputEditText>(R.id.rename_item_extension).value
            val updatedPaths = arrayListOf<String>()

            when {
                newName.isEmpty() -> {
                    dialog.activity.toast(R.string.empty_name)
                    return
                }
                newName.isAValidFilename() -> {
                    updatedPaths.add(dialog.path)
                    if (newExtension.isNotEmpty()) {
                        // For example, the name notes with the extension txt becomes notes.txt; an
                        // empty extension leaves the name as typed.
                        newName = "$newName.$newExtension"
                    }

                    // The source file is checked only after the name passes validation, so an
                    // invalid name is reported first.
                    if (!dialog.activity.getDoesFilePathExist(dialog.path)) {
                        val msg: String = String.format(
                            dialog.activity.getString(R.string.source_file_doesnt_exist), dialog.path
                        )
                        dialog.activity.toast(msg)
                        return
                    }

                    val newPath = "${dialog.path.parentPath}/$newName"
                    // Renaming to the identical path is reported as a taken name rather than
                    // treated as a no-op.
                    if (dialog.path == newPath) {
                        dialog.activity.toast(R.string.name_taken)
                        return
                    }

                    when {
                        // A target that differs only in letter case is allowed even if it exists,
                        // so a case-only rename such as a.txt to A.txt still goes ahead.
                        dialog.path.equals(newPath, ignoreCase = true) || !dialog.activity.getDoesFilePathExist(newPath) -> {
                            updatedPaths.add(newPath)
                            // The flag is set before the asynchronous call so that a second tap
                            // cannot start another rename.
                            ignoreClicks.element = true
                            dialog.activity.renameFile(dialog.path, newPath, false) { success, _ ->
                                if (success) {
                                    dialog.callback(newPath)
                                    alertDialog.dismiss()
                                } else {
                                    dialog.activity.toast(R.string.unknown_error_occurred)
                                }
                                // The flag is cleared after both success and failure, so the user
                                // can try again after an error.
                                ignoreClicks.element = false
                            }
                        }
                        else -> {
                            dialog.activity.toast(R.string.name_taken)
                            return
                        }
                    }
                }
                else -> {
                    dialog.activity.toast(R.string.invalid_name)
                    return
                }
            }
        }
    }
}

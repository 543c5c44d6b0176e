/*
 * Runnable that opens a FileConflictDialog for one conflicting item. Its last argument comes from
 * ooooooo, which is given the index, activity, item, destination, file list, resolutions map and
 * final callback.
 */
package unnamed

import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.activities.ooooooo
import com.simplemobiletools.commons.dialogs.FileConflictDialog
import com.simplemobiletools.commons.models.FileDirItem

class FileConflictRunnable(
    val index: Int,
    val activity: BaseSimpleActivity,
    val newFileDirItem: FileDirItem,
    val destinationPath: String,
    val files: ArrayList<FileDirItem>,
    val conflictResolutions: LinkedHashMap<String, Int>,
    val callback: (destinationPaths: ArrayList<String>) -> Unit
) : Runnable {
    override fun run() {
        (FileConflictDialog(
            activity,
            newFileDirItem,
            files.size > 1,
            ooooooo(
                index,
                activity,
                newFileDirItem,
                destinationPath,
                files,
                conflictResolutions,
                callback
            )
        ))
    }
}

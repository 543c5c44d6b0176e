/*
 * Runnable that continues conflict checking by calling activity.checkConflicts with index + 1. It
 * passes on the same files, destination path, resolutions map and callback, so the resolutions map
 * and the callback carry over to the next step.
 */
package unnamed

import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.models.FileDirItem

class ConflictCheckRunnable(
    val activity: BaseSimpleActivity,
    val files: ArrayList<FileDirItem>,
    val destinationPath: String,
    val index: Int,
    val conflictResolutions: LinkedHashMap<String, Int>,
    val callback: (destinationPaths: ArrayList<String>) -> Unit
) : Runnable {
    override fun run() {
        activity.checkConflicts(files, destinationPath, index + 1, conflictResolutions, callback)
    }
}

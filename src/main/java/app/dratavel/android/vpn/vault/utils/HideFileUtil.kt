package app.dratavel.android.vpn.vault.utils

import android.app.Activity
import android.media.MediaScannerConnection
import java.io.File

/**
 * Locks and unlocks videos of the private folder: a locked video is the same file with a leading
 * dot in its name (PrivateFolderViewModel lists those).
 */
object HideFileUtil {
    /**
     * Renames the file at path to its hidden (hide = true) or visible name, rescans both paths,
     * then calls back at once with the outcome and the file's path afterwards. A file already in
     * that state succeeds unchanged; a missing file, a name clash or a failed rename fails with
     * the old path.
     */
    fun toggleFileVisibility(
        activity: Activity,
        path: String,
        hide: Boolean,
        callback: ((isSuccess: Boolean, path: String) -> Unit)?
    ) {
        val file = File(path)
        val name = file.name
        val isHidden = name.startsWith(".")
        if (hide == isHidden) {
            callback?.invoke(file.exists(), path)
            return
        }
        val newName = if (hide) ".$name" else name.substring(1)
        val target = File(file.parentFile, newName)
        val isSuccess = newName.isNotEmpty() && file.exists() && !target.exists() && file.renameTo(target)
        if (isSuccess) {
            MediaScannerConnection.scanFile(
                activity.applicationContext, arrayOf(path, target.path), null, null
            )
        }
        callback?.invoke(isSuccess, if (isSuccess) target.path else path)
    }
}

/*
 * When invoked, removes EXIF metadata from the given paths and reports the result with a toast
 * through the dialog's activity.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.extensions.canModifyEXIF
import com.simplemobiletools.commons.extensions.isPathOnInternalStorage
import com.simplemobiletools.commons.extensions.removeValues
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.extensions.toast

class ExifRemovalAction(private val dialog: PropertiesDialog, private val paths: List<String>) : () -> Unit {
    override fun invoke() {
        try {
            // A path is skipped silently if it is not on internal storage or fails canModifyEXIF.
            // The success toast still shows when every path was filtered out.
            for (path in paths.filter { dialog.mActivity.isPathOnInternalStorage(it) && it.canModifyEXIF() }) {
                val exif = ExifInterface(path)
                exif.removeValues()
            }
            dialog.mActivity.toast(R.string.exif_removed)
        } catch (e: Exception) {
            dialog.mActivity.showErrorToast(e)
        }
    }
}

/*
 * Strips the Exif values from the file at path and shows a confirmation toast. It then empties the
 * dialog's properties holder and calls Ooooooo(path). Any exception in these steps only shows an
 * error toast.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.extensions.removeValues
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.extensions.toast
import android.widget.LinearLayout

// synthetic callback that removes the Exif values of the file at path and refreshes the shown properties.
class RemoveExifLambda(
    val propertiesDialog: PropertiesDialog,
    val path: String
) : () -> Unit {

    override fun invoke() {
        try {
            val exif = ExifInterface(path)
            // The whole sequence sits in one try, so if removal throws, neither the success toast
            // nor the refresh happens.
            exif.removeValues()
            propertiesDialog.mActivity.toast(R.string.exif_removed)
            val propertiesHolder = propertiesDialog.mPropertyView.findViewById<LinearLayout>(R.id.properties_holder)
            propertiesHolder.removeAllViews()
            propertiesDialog.Ooooooo(path)
        } catch (e: Exception) {
            propertiesDialog.mActivity.showErrorToast(e)
        }
    }
}

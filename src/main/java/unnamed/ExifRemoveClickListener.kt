/*
 * Click listener that, on any click, has the given properties dialog remove EXIF data from the
 * file at the stored path.
 */
package unnamed

import android.view.View
import com.simplemobiletools.commons.dialogs.PropertiesDialog

class ExifRemoveClickListener(val dialog: PropertiesDialog, val path: String) : View.OnClickListener {
    override fun onClick(v: View) {
        PropertiesDialog.removeEXIFFromPath(dialog, path)
    }
}

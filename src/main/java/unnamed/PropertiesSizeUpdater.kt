/*
 * Runnable that writes a size string and file count into the properties dialog. Both rows share
 * the property_value id, so each lookup first finds its own row layout.
 */
package unnamed

import android.widget.LinearLayout

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.views.MyTextView

class PropertiesSizeUpdater(private val dialog: PropertiesDialog,
                            private val size: String,
                            private val fileCount: Int) : Runnable {
    override fun run() {
        dialog.mDialogView.findViewById<LinearLayout>(R.id.properties_size).findViewById<MyTextView>(R.id.property_value).text = size
        dialog.mDialogView.findViewById<LinearLayout>(R.id.properties_file_count).findViewById<MyTextView>(R.id.property_value).text = fileCount.toString()
    }
}

/*
 * Writes precomputed size and count strings into an already inflated properties dialog, looking up
 * each row and then its property_value text view; count rows are filled only for directories, so
 * file items get their size row alone.
 */
package unnamed

import android.widget.LinearLayout
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.models.FileDirItem
import com.simplemobiletools.commons.views.MyTextView

class PropertiesUpdateTask(
    val dialog: PropertiesDialog,
    val size: String,
    val fileDirItem: FileDirItem,
    val fileCount: Int,
    val directChildrenCount: Any,
) : Runnable {
    override fun run() {
        dialog.mDialogView.findViewById<LinearLayout>(R.id.properties_size)
            .findViewById<MyTextView>(R.id.property_value).text = size
        // Files skip both count rows, which keep their existing text.
        if (fileDirItem.isDirectory) {
            dialog.mDialogView.findViewById<LinearLayout>(R.id.properties_file_count)
                .findViewById<MyTextView>(R.id.property_value).text = fileCount.toString()

            dialog.mDialogView.findViewById<LinearLayout>(R.id.properties_direct_children_count)
                .findViewById<MyTextView>(R.id.property_value).text = directChildrenCount.toString()
        }
    }
}

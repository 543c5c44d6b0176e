/*
 * Opens the system document picker to create a directory for the given path, starting at a
 * document URI built from the parent path and suggesting the path's file name as the title. If
 * launching with the directory MIME type fails, it retries once with a generic type, and a toast
 * reports a second failure. The path is recorded in activity.checkedDocumentPath only once a
 * launch succeeds, so the result handled later under request code 1008 can be matched to it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.DocumentsContract
import android.widget.Toast

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.buildDocumentUriSdk30
import com.simplemobiletools.commons.extensions.getFilenameFromPath
import com.simplemobiletools.commons.extensions.getParentPath
import com.simplemobiletools.commons.extensions.toast

class CreateDocumentAction(
    private val activity: BaseSimpleActivity,
    private val path: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)

        intent.type = "vnd.android.document/directory"
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        val parent = path.getParentPath()
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, activity.buildDocumentUriSdk30(parent))
        intent.putExtra(Intent.EXTRA_TITLE, path.getFilenameFromPath())

        // Any Exception here, including ActivityNotFoundException, leads to the retry below.
        try {
            activity.startActivityForResult(intent, 1008)
            activity.checkedDocumentPath = path
        } catch (e: Exception) {
            // retry with a generic MIME type
            intent.type = "*/*"
            try {
                activity.startActivityForResult(intent, 1008)
                activity.checkedDocumentPath = path
            } catch (e: ActivityNotFoundException) {
                // Reached when no app handles the intent even with the generic type.
                activity.toast(R.string.system_service_disabled, Toast.LENGTH_LONG)
            } catch (e: Exception) {
                activity.toast(R.string.unknown_error_occurred)
            }
        }
    }
}

/*
 * Callback for a chosen export path. It shows the humanized form in the dialog's path field and
 * stores the raw path in a ref shared with the code that created it.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.dialogs.ExportSettingsDialog
import com.simplemobiletools.commons.extensions.humanizePath
import kotlin.jvm.internal.Ref

class ExportPathLambda(
    val view: View,
    val settingsDialog: ExportSettingsDialog,
    val htmlPath: Ref.ObjectRef<String>
) : (String) -> Unit {
    override fun invoke(path: String) {
        view.findViewById<TextInputEditText>(com.simplemobiletools.commons.R.id.export_settings_path).setText(settingsDialog.activity.humanizePath(path))
        // The ref receives the unmodified path, not the humanized text shown to the user.
        htmlPath.element = path
    }
}

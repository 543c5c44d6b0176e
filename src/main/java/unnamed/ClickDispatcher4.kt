/*
 * Each instance is fixed to one branch when it is built. The kind value and the runtime type of
 * the target must match, or the cast throws ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.databinding.ViewSetEmailBinding
import app.dratavel.android.vpn.vault.password.PasswordFragment

import com.simplemobiletools.commons.dialogs.StoragePickerDialog
import com.simplemobiletools.commons.extensions.getInternalStoragePath
import com.simplemobiletools.commons.views.PinTab
import com.obroria.designsystem.view.toolbar.OnToolbarSelectListener

/**
 * OnClickListener that captures a single target and routes the click
 * to the handler selected by [kind].
 */
class ClickDispatcher4(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> PasswordFragment.onClearEmailClick(target as ViewSetEmailBinding, view)
            1 -> {
                val d = target as StoragePickerDialog
                // Kind 1 dismisses OoOoooo if it is non-null, then passes the internal storage
                // path read from ooooooo to the OOooooo callback.
                d.OoOoooo?.dismiss()
                d.OOooooo.invoke(d.ooooooo.getInternalStoragePath())
            }
            // Kind 2 passes the fixed string "5" to Ooooooo.
            2 -> (target as PinTab).Ooooooo("5")
            else -> (target as OnToolbarSelectListener).onSelectClick()
        }
    }
}

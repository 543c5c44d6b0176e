/*
 * Alert dialog that shows the given text with two choices: dismiss, or open a settings screen. By
 * default that screen is this app's details page. setIntent can change the target and returns the
 * dialog so calls can be chained.
 */
package app.dratavel.android.vpn.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogDeniedPermissionBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class DeniedPermissionDialog(context: Context, content: String) :
    BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {
    private var intent: Intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )

    /**
     * The click handler reads this field when tapped, so calling this any time before the tap
     * still changes the screen that opens.
     */
    fun setIntent(intent: Intent): DeniedPermissionDialog {
        this.intent = intent
        return this
    }

    init {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvContent.text = content
            tvSetting.setOnClickListener {
                // Assigning flags replaces any the caller set. NEW_TASK allows starting from a
                // non-Activity context, and the other two keep settings out of history and
                // recents.
                context.startActivity(intent.apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                })
            }
        }
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }
}

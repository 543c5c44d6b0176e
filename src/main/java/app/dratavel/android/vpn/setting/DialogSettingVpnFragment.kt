/*
 * Explains the always-on VPN setting in a dialog. When the stored connection flag is set, it shows
 * a message naming the app and a button that opens the system VPN settings screen. Otherwise it
 * shows a warning text and hides that button. Cancel only dismisses the dialog.
 */
package app.dratavel.android.vpn.setting

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.databinding.DialogVpnSettingBinding

class DialogSettingVpnFragment : BaseDialogFragment<DialogVpnSettingBinding>() {
    override fun getLayoutRes() = R.layout.dialog_vpn_setting

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        val isConnected = appPreference.isConnected
        val appName = getString(R.string.app_name)
        binding.tvContent.text =
            if (isConnected) getString(R.string.vpc_alwayson_dialog_message, appName) else getString(
                R.string.vpc_alwayson_dialog_message_warning
            )
        binding.tvCancel.onClick {
            dismiss()
        }
        // The settings button is tied to the same flag that chose the message, so the warning text
        // never appears next to it.
        binding.tvSetting.show(isConnected)

        binding.tvSetting.onClick {
            // startActivity throws if no activity handles this action. The catch keeps the dialog
            // open and only prints the error.
            try {
                val intent = Intent("android.settings.VPN_SETTINGS")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireActivity().startActivity(intent)
                // Dismissal happens only after a successful launch.
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun initData() {

    }
}

/*
 * Shows a congratulations dialog with the earned points and closes it when the got-it button is
 * tapped.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.annotation.SuppressLint
import android.app.Activity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseAlertDialogBinding
import app.dratavel.android.vpn.databinding.DialogCongratulationsBinding

class CongratulationsDialog(activity: Activity, @JvmField val point: Int) :
    BaseAlertDialogBinding<DialogCongratulationsBinding>(
        activity,
        R.layout.dialog_congratulations
    ) {
    @SuppressLint("SetTextI18n")
    override fun onShowDialog() {
        // Prefixes a plus sign, so a point of 50 displays as "+50".
        binding.tvPoint.text = "+$point"
        binding.tvGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissDialog() {
    }
}

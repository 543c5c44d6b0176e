/*
 * Alert dialog with a title, description, cancel and confirm buttons, built on BaseAlertDialog
 * with the dialog_network_error layout; callers set the texts and the confirm action after
 * construction, and cancel only dismisses.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.content.Context
import android.view.View
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogNetworkErrorBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class NetworkErrorDialog(context: Context) :
        BaseAlertDialog<DialogNetworkErrorBinding>(context, R.layout.dialog_network_error) {

        init {
            binding.tvCancel.setOnClickListener {
                dismissDialog()
            }

        }

        /**
         * Each call replaces the confirm listener, and the dialog is dismissed before onClick
         * runs; until this is called, this class sets no confirm listener.
         */
        fun handleConfirm(onClick: () -> Unit) {
            binding.tvConfirm.setOnClickListener {
                dismissDialog()
                onClick()
            }
        }

        fun hideButtonCancel() {
            binding.tvCancel.visibility = View.GONE
        }

        fun setTextButtonConfirm(name: String) {
            binding.tvConfirm.text = name
        }

        fun setTile(title: String) {
            binding.tvTitle.text = title
        }

        fun setDes(title: String) {
            binding.tvDes.text = title
        }

        override fun onShowDialog() {

        }

        override fun onDismissDialog() {

        }
}

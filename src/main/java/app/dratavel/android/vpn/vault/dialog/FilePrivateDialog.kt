/*
 * Builds a confirmation dialog with settable title, description and confirm label, and an optional
 * cancel button. Cancel just dismisses the dialog. Confirm runs the caller's callback and then
 * dismisses it.
 */
package app.dratavel.android.vpn.vault.dialog

import android.content.Context
import android.view.View
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogFilePrivateBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class FilePrivateDialog(context: Context) :
    BaseAlertDialog<DialogFilePrivateBinding>(context, R.layout.dialog_file_private) {

    init {
        this.binding.tvCancel.setOnClickListener {
            dismissDialog()
        }
    }

    override fun onShowDialog() {
        // Each time the dialog is shown it is set not cancelable.
        setCancelAble(false)
    }

    override fun onDismissDialog() {
    }

    fun handleConfirm(onClick: () -> Unit) {
        // Confirm gets a click listener only after handleConfirm is called. The callback runs
        // before the dialog closes.
        this.binding.tvConfirm.setOnClickListener {
            onClick()
            dismissDialog()
        }
    }

    fun setTextButtonConfirm(name: String){
        this.binding.tvConfirm.text = name
    }

    fun hideButtonCancel(){
        this.binding.tvCancel.visibility = View.GONE
    }

    fun setDes(title: String){
        this.binding.tvDes.text = title
    }

    fun setTile(title: String){
        this.binding.tvTitle.text = title
    }
}

/*
 * Alert dialog for a billing error that forwards its controls to callbacks set by the caller.
 * Retry calls actionRetry, and both the cancel icon and a cancel of the dialog call actionCancel.
 */
package app.dratavel.android.vpn.billing.dialog

import android.content.Context

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogErrorBillingBinding

import com.obroria.designsystem.view.dialog.BaseAlertDialog

class ErrorDialog(
    context: Context
) : BaseAlertDialog<DialogErrorBillingBinding>(
    context,
    R.layout.dialog_error_billing
) {

    var actionRetry: (() -> Unit)? = null

    var actionCancel: (() -> Unit)? = null

    var actionClose: (() -> Unit)? = null

    init {
        binding.apply {
            // Callbacks are read at click time, so they may be set after construction.
            tvRetry.setOnClickListener { actionRetry?.invoke() }
            ivCancel.setOnClickListener { actionCancel?.invoke() }
        }
    }

    override fun onShowDialog() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
    }

    override fun onDismissDialog() {

    }

    override fun handlerOnCancel() {
        super.handlerOnCancel()
        actionCancel?.invoke()
    }
}

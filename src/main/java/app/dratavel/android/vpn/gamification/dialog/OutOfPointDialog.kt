/*
 * Builds an alert dialog from view_out_of_point with two ways forward when points run out, a
 * premium tap and a get-more-points tap, each closing the dialog before running its optional
 * callback, plus a close icon that only dismisses. A null callback makes its button just close the
 * dialog.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.content.Context

import androidx.core.view.isVisible

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseAlertDialogBinding
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.databinding.ViewOutOfPointBinding

class OutOfPointDialog(
    activity: Context,
    val getMorePointAction: (() -> Unit)? = null,
    val goToPurchaseAction: (() -> Unit)? = null,
) :
    BaseAlertDialogBinding<ViewOutOfPointBinding>(
        activity,
        R.layout.view_out_of_point
    ) {
    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

    init {
        binding.apply {
            viewRoot.isVisible = true

            tvGetPremium.setOnClickListener {
                dismiss()
                goToPurchaseAction?.invoke()
            }

            viewGetOutOfPoint.onClick {
                dismiss()
                getMorePointAction?.invoke()
            }
            ivCanOutOfPoint.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Shows viewGetOutOfPoint with a click handler that only dismisses, and returns this dialog so
     * the call can be chained after construction.
     */
    fun showItemGet(): OutOfPointDialog {
        binding.apply {
            viewGetOutOfPoint.visible()
            viewGetOutOfPoint.onClick {
                dismiss()
            }
        }
        return this
    }

}

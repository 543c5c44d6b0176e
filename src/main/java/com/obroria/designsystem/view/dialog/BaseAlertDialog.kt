package com.obroria.designsystem.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing one data-binding layout. The layout is inflated with the given context (the
 * caller's activity), so its views take the activity's theme. Subclasses hear show and dismiss
 * through onShowDialog and onDismissDialog, and a cancel (back press, outside tap) through
 * handlerOnCancel.
 */
abstract class BaseAlertDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutId: Int) : Dialog(context) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnShowListener { onShowDialog() }
        setOnDismissListener { onDismissDialog() }
        setOnCancelListener { handlerOnCancel() }
    }

    abstract fun onShowDialog()

    abstract fun onDismissDialog()

    /**
     * Called when the dialog is cancelled (back press, or an outside tap while that is allowed).
     */
    open fun handlerOnCancel() {
    }

    /**
     * Whether back press and outside taps may close the dialog.
     */
    fun setCancelAble(cancelable: Boolean) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Shows the dialog, closable by back press and outside taps only when cancelable is true.
     */
    fun show(cancelable: Boolean) {
        setCancelAble(cancelable)
        show()
    }

    /**
     * Dismisses the dialog if it is showing.
     */
    fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }
}

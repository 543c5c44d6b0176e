/*
 * Bottom sheet that shows the user's current point total from AppPreference and closes when
 * Continue is tapped. onCreateView inflates the layout and keeps it in rootView. onViewCreated and
 * updatePoint then use rootView to find the point label, and updatePoint lets the caller refresh
 * the total while the sheet is open.
 */
package app.dratavel.android.vpn.billing.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PurchaseDialog : BottomSheetDialogFragment() {
    private var rootView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPurchaseSuccess)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window is changed right after the base dialog is built, since a window feature
            // must be requested before content is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_purchase, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.findViewById<TextView>(R.id.tvContinue)?.setOnClickListener {
            dismiss()
        }

        context?.let { ctx ->
            rootView?.findViewById<TextView>(R.id.tvPoint)
                ?.text = AppPreference.get(ctx).point().toString()
        }

    }

    /**
     * Does nothing if the fragment has no context or its view has not been created yet.
     */
    fun updatePoint() {
        context?.let { ctx ->
            rootView?.findViewById<TextView>(R.id.tvPoint)
                ?.text = AppPreference.get(ctx).point().toString()
        }
    }
}

/*
 * Shows a bottom sheet dialog fragment whose content is the DialogParsingUrlBinding layout, opened
 * at full screen height. onCreate sets the sheet style, onCreateDialog builds the dialog with that
 * theme and stretches and expands the sheet once it is shown, and onCreateView returns the lazily
 * inflated root.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogParsingUrlBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogParsingUrl : BottomSheetDialogFragment() {
    /**
     * Inflated on first access, in onCreateView, with the fragment's own inflater and no parent.
     */
    private val binding by lazy {
        DialogParsingUrlBinding.inflate(layoutInflater)
    }

    private fun setupFullHeight(bottomSheetDialog: View) {
        val layoutParams = bottomSheetDialog.layoutParams

        layoutParams.height = (ViewGroup.LayoutParams.MATCH_PARENT)

        bottomSheetDialog.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads theme to build the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container exists only once the dialog is shown, so sizing waits for this
        // listener; if the view is not found the sheet keeps its default height and state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.syvifen.rating.R.id.design_bottom_sheet)

            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
}

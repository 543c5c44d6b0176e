/*
 * Bottom-sheet dialog for confirming a deletion. Before it is shown, the caller sets
 * deleteNotesAction and may set deleteDes. initView then wires up the buttons and swaps in the
 * description text.
 */
package app.dratavel.android.vpn.browser.dialog

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseBottomDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.databinding.DialogDeleteBinding

class DeleteNoteDialog : BaseBottomDialogFragment<DialogDeleteBinding>() {
    var deleteNotesAction: (() -> Unit)? = null

    var deleteDes = ""
    private fun setupClickListener() {
        binding.tvCancelDeleteNotes.onClick {
            dismiss()
        }
        binding.tvConfirmDeleteNotes.onClick {
            // The action may be null; confirming still dismisses the dialog, so it closes without
            // deleting anything.
            deleteNotesAction?.invoke()
            dismiss()
        }


    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_delete
    }

    override fun initView() {
        setupClickListener()
        if (deleteDes != ""){
            binding.tvDesDeleteNotes.setText(deleteDes)
        }

    }

    override fun initData() {


    }


}

/*
 * Shows a dialog that lets the user change the title and link of an existing bookmark and passes
 * an edited copy to a listener. Callers set bookmark and editBookmarkListener before the view is
 * created, because onViewCreated copies the bookmark into the two fields and wires the buttons.
 * Saving checks both fields, builds a new Bookmark that keeps the original time, and closes the
 * dialog unless a field is blank.
 */
package app.dratavel.android.vpn.browser.browertab.tab.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.databinding.DialogEditBookmarkBinding
import app.dratavel.android.vpn.interfaces.EditBookmarkListener

class EditBookmarkDialog() : DialogFragment() {
    private lateinit var binding: DialogEditBookmarkBinding

    var editBookmarkListener: EditBookmarkListener? = null

    /**
     * Read when the view is created to prefill the fields and again on save; if it is still null
     * at save, an error toast is shown and the dialog closes without calling the listener.
     */
    var bookmark: Bookmark? = null


    private fun fillDataInEdittext() {
        val bm = bookmark
        if (bm != null) {
            binding.editLinkField.setText(bm.link)
            binding.editTitleField.setText(bm.title)
        }
    }

    private fun setClickListener() {
        binding.tvCancelDialogEditBookmark.setOnClickListener {
            dismiss()
        }
        binding.tvEditBookmarkDialog.setOnClickListener { _ ->
            val original = bookmark
            if (original == null) {
                context?.let { Toast.makeText(it, R.string.error_message, Toast.LENGTH_SHORT).show() }
            } else {
                val link = binding.editLinkField.text.toString()
                val title = binding.editTitleField.text.toString()
                // A title that is empty or only whitespace shows a prompt and returns early, so
                // the dialog stays open; the title is checked before the link, so at most one
                // toast appears per tap.
                if (title.isEmpty() || title.isBlank()) {
                    context?.let { Toast.makeText(it, R.string.enter_title, Toast.LENGTH_SHORT).show() }
                    return@setOnClickListener
                }
                if (link.isEmpty() || link.isBlank()) {
                    context?.let { Toast.makeText(it, R.string.enter_url, Toast.LENGTH_SHORT).show() }
                    return@setOnClickListener
                }
                // The time comes from the original bookmark, so an edit changes only the title,
                // link and favicon URL.
                val time = original.time
                // Favicon is fetched through Google's favicon service for the link's host
                val url = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + getReferer(link) + "/&size=128"
                // The arguments are positional in the order title, time, link, favicon URL, so
                // swapping them would still compile.
                val edited = Bookmark(title, time, link, url)
                editBookmarkListener?.onEdit(edited)
            }
            // Reached after a successful edit and when bookmark is null, but not after a
            // blank-field return.
            dismiss()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogConfirm)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // binding is lateinit, so it must be assigned here before onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_bookmark, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillDataInEdittext()
        setClickListener()
    }
}

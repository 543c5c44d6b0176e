/*
 * Dialog that shows a copied link underlined, with buttons to cancel or to open the link. Either
 * button closes the dialog, and every dismissal clears the clipboard.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogUrlCopiedBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class UrlCopiedDialog(
    private val context: Context,
    content: String,
    openLink: () -> Unit
) :
    BaseAlertDialog<DialogUrlCopiedBinding>(
        context = context,
        layoutId = R.layout.dialog_url_copied
    ) {

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {
        // Replaces the primary clip with empty plain text on each dismissal, so whatever was
        // copied does not stay on the clipboard.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", "")
        clipboard.setPrimaryClip(clip)
    }

    init {
        binding.apply {
            tvCancelOpenLinkCopied.setOnClickListener { dismiss() }
            // This local value shadows the constructor parameter. The underline spans the whole
            // text.
            val content = SpannableString(content)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            tvLinkCopied.text = content
            // openLink runs before dismiss, so the clipboard is cleared only after the callback
            // returns.
            tvOpenLinkCopied.setOnClickListener {
                openLink()
                dismiss()
            }
        }
    }

}

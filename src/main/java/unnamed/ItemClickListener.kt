/*
 * Dispatches a click by callbackId. Code 0 forwards to DownloadedFragment, and 1 calls moreInfo on
 * an UpgradeToProDialog. Any other code makes the clicked locale row the selected language.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import com.simplemobiletools.commons.dialogs.UpgradeToProDialog
import ralveza.training.localize.helper.adapter.LocaleHelperAdapter

// synthetic click listener, the action is selected by callbackId
class ItemClickListener(
    val target: Any,
    val callbackId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackId) {
            0 -> DownloadedFragment.onRenameDialogCancel(target as DownloadedFragment, view)
            1 -> (target as UpgradeToProDialog).moreInfo()
            else -> {
                val holder = target as LocaleHelperAdapter.ItemViewHolder
                val adapter = holder.adapter
                // Clicking the row that is already selected does nothing, so the item listener is
                // not called again.
                if (adapter.prePositionLanguageSelected != holder.adapterPosition) {
                    // A value of -1 means no row was selected before, so nothing is cleared. For
                    // example, with 3 previously selected and row 5 clicked, row 3 is cleared,
                    // then row 5 is marked.
                    if (adapter.prePositionLanguageSelected != -1) {
                        adapter.language[adapter.prePositionLanguageSelected].isSelected = false
                        adapter.notifyItemChanged(adapter.prePositionLanguageSelected, "item_selection_payload")
                    }
                    adapter.language[holder.adapterPosition].isSelected = true
                    adapter.notifyItemChanged(holder.adapterPosition, "item_selection_payload")
                    // The listener is told only after both rows have been updated and notified.
                    adapter.itemListener.onItemClickListener(adapter.language[holder.adapterPosition])
                }
            }
        }
    }
}

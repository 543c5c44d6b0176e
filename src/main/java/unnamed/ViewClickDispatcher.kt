/*
 * Serves one click listener for several screens: kind, fixed at construction, chooses a branch and
 * the type that target is cast to. A target that does not match its kind throws ClassCastException
 * on click. Every kind outside 0..7 falls to the MySearchMenu branch. Most branches hand target
 * and the clicked view to a static helper on the target's class.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.billing.dialog.ErrorDialog
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.EditBookmarkDialog
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.channel.BaseListTabFragment
import app.dratavel.android.vpn.gamification.dialog.LuckyWheelDialog
import app.dratavel.android.vpn.vault.privatefolder.PrivateFolderFragment
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.CreateNewFolderDialog
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.views.MySearchMenu

internal class ViewClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The dialog is dismissed before the optional retry runs; a null actionRetry only
            // dismisses.
            0 -> (target as ErrorDialog).apply { dismiss(); actionRetry?.invoke() }
            1 -> EditBookmarkDialog.saveBookmark(target as EditBookmarkDialog, v)
            2 -> PlayerActivity.onPlayPauseClick(target as PlayerActivity, v)
            3 -> BaseListTabFragment.clearSearch(target as BaseListTabFragment<*>, v)
            4 -> LuckyWheelDialog.redeemSixSpins(target as LuckyWheelDialog, v)
            5 -> PrivateFolderFragment.onUnlockSelectedClick(target as PrivateFolderFragment, v)
            6 -> AboutActivity.OOooOoo(target as AboutActivity, v)
            // Creates a CreateNewFolderDialog from two of the picker's members and a
            // FolderCreatedCallback that wraps the picker.
            7 -> (target as FilePickerDialog).let { dialog ->
                CreateNewFolderDialog(dialog.ooooooo, dialog.Ooooooo, FolderCreatedCallback(dialog))
            }
            else -> MySearchMenu.oOooooo(target as MySearchMenu, v)
        }
    }
}

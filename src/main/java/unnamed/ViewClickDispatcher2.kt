package unnamed

import android.view.View

import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.gamification.dialog.LuckyWheelDialog
import app.dratavel.android.vpn.vault.privatefolder.PrivateFolderFragment

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.RateStarsDialog
import com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuView

class ViewClickDispatcher2(
    val target: Any,
    val switchId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (switchId) {
            0 -> PurchaseActivity.onBackClick(target as PurchaseActivity, view)
            1 -> PlayerActivity.onPlaylistClick(target as PlayerActivity, view)
            2 -> LuckyWheelDialog.dismissDialog(target as LuckyWheelDialog, view)
            3 -> PrivateFolderFragment.onAddVideoClick(target as PrivateFolderFragment, view)
            4 -> {
                val controller = target as StyledPlayerControlView.f
                val playerControlView = controller.`this$0$`
                val player = playerControlView.OooOOOo
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val params = playerControlView.OooOOOo!!.trackSelectionParameters
                    playerControlView.OooOOOo!!.trackSelectionParameters =
                        params!!.buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(-3).build()
                    playerControlView.OOoOooo.dismiss()
                }
            }
            5 -> AboutActivity.OoOOooo(target as AboutActivity, view)
            6 -> (target as RateStarsDialog).ooooooo(true)
            else -> {
                val valveView = target as BottomActionMenuView
                val popup = valveView.OoOoooo
                if (popup?.isShowing == true) valveView.OoOoooo?.dismiss() else valveView.OoOoooo?.show(
                    view
                )
            }
        }
    }
}

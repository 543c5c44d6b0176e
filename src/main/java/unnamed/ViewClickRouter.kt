/*
 * Another kind-indexed click listener: each kind casts target to its own type, and a mismatch
 * throws ClassCastException. Kind 8 starts the purchase thank-you flow from the locked dialog's
 * activity. Kind 9 and every other unlisted value call ooooooo(true) on a RateStarsDialog.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.browser.videoextractor.UrlCopiedDialog
import app.dratavel.android.vpn.databinding.DialogLuckyWheelBinding
import app.dratavel.android.vpn.gamification.dialog.LuckyWheelDialog
import app.dratavel.android.vpn.vault.privatefolder.PrivateFolderFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.dialogs.FeatureLockedDialog
import com.simplemobiletools.commons.dialogs.RateStarsDialog
import com.simplemobiletools.commons.extensions.launchPurchaseThankYouIntent

internal class ViewClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> PurchaseActivity.onPolicyClick(target as PurchaseActivity, v)
            1 -> PlayerActivity.onOrientationClick(target as PlayerActivity, v)
            2 -> (target as UrlCopiedDialog).dismiss()
            // The target here is the dialog's binding, not the dialog itself.
            3 -> LuckyWheelDialog.hideCongratulations(target as DialogLuckyWheelBinding, v)
            4 -> PrivateFolderFragment.onRemoveToolbarClick(target as PrivateFolderFragment, v)
            5 -> {
                val holder = target as StyledPlayerControlView.c
                val adapterPosition = holder.adapterPosition
                val controlView = holder.`this$0`
                // The anchor is read before the branch but null-checked only in the first two
                // cases. There Assertions.checkNotNull throws if it is null.
                val anchorView = controlView.oOoOOoo
                // Positions 0 and 1 open a settings sub-window anchored at the same view
                if (adapterPosition == 0) {
                    controlView.ooOoooo(controlView.OOOoooo, Assertions.checkNotNull(anchorView))
                } else if (adapterPosition == 1) {
                    controlView.ooOoooo(controlView.OooOooo, Assertions.checkNotNull(anchorView))
                } else {
                    // Any other position only dismisses OOoOooo and opens nothing.
                    controlView.OOoOooo.dismiss()
                }
            }
            6 -> AboutActivity.ooooOoo(target as AboutActivity, v)
            7 -> BaseSimpleActivity.OooOooo(target as BaseSimpleActivity, v)
            8 -> (target as FeatureLockedDialog).activity.launchPurchaseThankYouIntent()
            else -> (target as RateStarsDialog).ooooooo(true)
        }
    }
}

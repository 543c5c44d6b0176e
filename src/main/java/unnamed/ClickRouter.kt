package unnamed

import android.view.View
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Util
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.RateStarsDialog

class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> PurchaseActivity.onBuyYearClick(target as PurchaseActivity, view)
            1 -> {
                val playerControlView = (target as StyledPlayerControlView.ooooooo).`this$0$`
                val player = playerControlView.OooOOOo
                // Resets the selection for track type 1 to automatic when the player allows command 29.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = playerControlView.OooOOOo.trackSelectionParameters
                    Util.castNonNull(playerControlView.OooOOOo).setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    )
                    val autoItem = playerControlView.resources.getString(R.string.exo_track_selection_auto)
                    playerControlView.oOOoooo.Ooooooo[1] = autoItem
                    playerControlView.OOoOooo.dismiss()
                }
            }
            2 -> AboutActivity.OOOOooo(target as AboutActivity, view)
            else -> (target as RateStarsDialog).ooooooo(true)
        }
    }
}

/*
 * Routes a view click to one of four handlers chosen by callbackId, casting target to the type
 * each branch needs. Codes 0 to 2 pass the target and clicked view to static helpers. Any other
 * code passes the fixed string "2" to a PinTab.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.browertab.videoFound.BaseVideoFoundDialog
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.views.PinTab

// synthetic click listener, the action is selected by callbackId
class DispatchClickListener2(
    val target: Any,
    val callbackId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackId) {
            0 -> BaseVideoFoundDialog.onRenameClick(target as BaseVideoFoundDialog, view)
            1 -> com.google.android.exoplayer2.ui.a_2.ooooooo(target as com.google.android.exoplayer2.ui.a_2, view)
            2 -> CustomizationActivity.ooOOooo(target as CustomizationActivity, view)
            else -> {
                val pinTab = target as PinTab
                val pinValue = "2"
                pinTab.Ooooooo(pinValue)
            }
        }
    }
}

/*
 * Routes a click to one of three actions fixed by type at construction: 0 dismisses a
 * CongratulationsDialog, 1 passes a StyledPlayerControlView to a static helper, and any other
 * value passes an AboutActivity and the clicked view to a static helper.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.gamification.dialog.CongratulationsDialog
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.simplemobiletools.commons.activities.AboutActivity

/**
 * Click listener whose action on [target] is selected by [type].
 */
class ClickDispatcher5 (
    val target: Any?,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if target does not match the class paired
                // with this type.
                val congratulationsDialog = target as CongratulationsDialog
                congratulationsDialog.dismiss()
            }
            1 -> {
                val styledPlayerControlView = target as StyledPlayerControlView
                StyledPlayerControlView.ooooooo(styledPlayerControlView)
            } else -> {
                val aboutActivity = target as AboutActivity
                AboutActivity.oOOOooo(aboutActivity, view)
            }
        }
    }
}

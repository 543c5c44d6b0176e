package unnamed

import android.view.View
import app.dratavel.android.vpn.browser.browertab.videoFound.BaseVideoFoundDialog
import app.dratavel.android.vpn.home.HomeFragment
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.views.PinTab
import kotlin.jvm.internal.Ref

// Click listener that forwards the click to one of several handlers, chosen by kind.
class ViewClickDispatcher4(
        val target: Any,
        val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> BaseVideoFoundDialog.onCancelRenameClick(target as Ref.ObjectRef<*>, view) // BaseVideoFoundDialog
            1 -> HomeFragment.onChooseVpnClicked(target as HomeFragment, view) // HomeFragment
            2 -> CustomizationActivity.oOOOooo(target as CustomizationActivity, view) // CustomizationActivity
            else -> PinTab.ooooooo(target as PinTab) // PinTab
        }
    }
}

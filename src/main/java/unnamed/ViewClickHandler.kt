/*
 * Routes a click by kind to one of several targets, casting target to the type that kind expects.
 * Any kind above 4 opens the system settings screen from the FingerprintTab's context.
 */
package unnamed

import android.content.Intent
import android.view.View
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.vault.privatefolder.PrivateFolderFragment
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.RateStarsDialog
import com.simplemobiletools.commons.views.FingerprintTab

class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> PurchaseActivity.onBuyWeeklyClick(target as PurchaseActivity, v)
            1 -> PrivateFolderFragment.onBackClick(target as PrivateFolderFragment, v)
            // Smart-cast from the branch keeps target typed as AnimatedPanelHost. With no search
            // field nothing happens; otherwise the text is cleared before the search collapses.
            2 -> (target as AnimatedPanelHost).searchField?.let {
                it.text?.clear(); target.collapseSearch()
            }
            3 -> AboutActivity.ooOoOoo(target as AboutActivity, v)
            4 -> (target as RateStarsDialog).ooooooo(true)
            else -> (target as FingerprintTab).context.startActivity(Intent("android.settings.SETTINGS"))
        }
    }
}

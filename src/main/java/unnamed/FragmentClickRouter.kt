/*
 * Kinds 0 to 2 pass the clicked view to class-level back handlers of the cast fragment type. Kind
 * 3 opens the thank_you_url string resource through the DonateDialog's ooooooo, and every other
 * kind goes to NativeAd.oOooooo.
 */
package unnamed

import android.view.View

import app.dratavel.android.vpn.browser.browertab.history.HistoryFragment
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import app.dratavel.android.vpn.vault.password.RePasswordFragment

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.DonateDialog
import com.simplemobiletools.commons.extensions.launchViewIntent
import com.vungle.ads.NativeAd

/**
 * OnClickListener that captures a single target and routes the click
 * to the handler selected by [kind].
 */
class FragmentClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The kind must match the target's runtime type, because a mismatch throws
            // ClassCastException at click time rather than at construction.
            0 -> HistoryFragment.onBackClick(target as HistoryFragment, view)
            1 -> DownloadedFragment.onBackToolbarClick(target as DownloadedFragment, view)
            2 -> RePasswordFragment.onBackClick(target as RePasswordFragment, view)
            3 -> (target as DonateDialog).ooooooo.launchViewIntent(R.string.thank_you_url)
            else -> NativeAd.oOooooo(target as NativeAd, view)
        }
    }
}

/*
 * Posts a DownloadFailedToastRunnable built from the remaining count to the activity's UI thread,
 * and does nothing once the fragment is detached.
 */
package app.dratavel.android.vpn.browser.progress

import unnamed.DownloadFailedToastRunnable

internal class ProgressUiUpdater(private val fragment: ProgressFragment) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        fragment.activity?.runOnUiThread(DownloadFailedToastRunnable(remaining))
    }
}

/*
 * Called with a downloaded video's name: it caches the name in the activity view model, then
 * refreshes the in-progress and downloaded task values.
 */
package app.dratavel.android.vpn.browser.progress

import app.dratavel.android.vpn.app.appViewModel

internal class VideoDownloadedHandler(private val fragment: ProgressFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.mainActivityViewModel.addVideoDownloadedCache(name)
        appViewModel.updateValueTaskInProgress()
        appViewModel.updateValueTaskInDownloaded()
    }
}

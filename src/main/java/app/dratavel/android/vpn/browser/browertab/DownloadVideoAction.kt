/*
 * Deferred callback that starts the fragment's download of one captured video item once invoked.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.browser.model.VideoItem

class DownloadVideoAction(private val fragment: BrowserFragment, private val item: VideoItem):
    () -> Unit {
    override fun invoke() {
        fragment.executeDownload(item)
    }
}

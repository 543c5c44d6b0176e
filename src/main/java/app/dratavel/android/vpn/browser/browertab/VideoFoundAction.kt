/*
 * Handles a chosen video by hiding the found-video dialog, then passing the download to the
 * interstitial ad helper as its follow-up action.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.browser.model.VideoItem

class VideoFoundAction(private val fragment: BrowserFragment): (VideoItem) -> Unit {
    override fun invoke(data: VideoItem) {
        // Skipped when the bottom sheet or its dialog is null; hide keeps the dialog instead of
        // dismissing it.
        fragment.bottomDialogVideoFound?.dialog?.hide()
        // Show an interstitial first, then start the download
        AdsUtils.showAdsInter(
            "it_switch_tab",
            fragment.requireActivity(),
            fragment.binding.viewLoadingAds.root,
            DownloadVideoAction(fragment, data)
        )
    }
}

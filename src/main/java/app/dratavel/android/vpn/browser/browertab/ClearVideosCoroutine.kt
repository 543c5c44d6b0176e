/*
 * Suspendable action that clears the browser fragment's videos through its view model.
 */
package app.dratavel.android.vpn.browser.browertab

class ClearVideosCoroutine(private val fragment: BrowserFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.clearVideos()
    }
}

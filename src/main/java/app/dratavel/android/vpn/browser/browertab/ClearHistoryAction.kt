/*
 * Callback that clears both the browser history and the bookmarks in the fragment's view model.
 */
package app.dratavel.android.vpn.browser.browertab

class ClearHistoryAction(private val fragment: BrowserFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearHistory()
        fragment.viewModel.clearBookmark()
    }
}

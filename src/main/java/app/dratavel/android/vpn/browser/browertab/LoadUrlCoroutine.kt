/*
 * Loads a page into the browser fragment's hidden WebView, creating that WebView first when it is
 * null. The URL is chosen before a single loadUrl call.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.core.MTCore

import kotlinx.coroutines.CoroutineScope

import unnamed.VideoPageUrlBuilder

class LoadUrlCoroutine(
    private val fragment: BrowserFragment,
    private val url: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (fragment.hiddenWebView == null) {
            fragment.createHiddenWebView()
        }

        // Without a given URL, derive one from the video id in the address bar
        val targetUrl: String? = if (url != null) {
            url
        } else {
            val id = fragment.viewModel.getIdTVideo(
                fragment.binding.editTextBrowser.text.toString()
            )
            id?.let {
                VideoPageUrlBuilder.buildUrl(MTCore.but(), id)
            } ?: run {
                fragment.dialogParsingUrl?.dismiss()
                return
            }
        }

        // targetUrl is non-null here, because the id branch returns instead of yielding null.
        fragment.hiddenWebView?.loadUrl(targetUrl!!)
    }
}

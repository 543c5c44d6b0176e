/*
 * When invoked, opens a TikTok URL looked up by UrlUtils under the key "tiktok", alongside the
 * fixed TikTok root URL.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

import app.dratavel.android.vpn.app.utils.UrlUtils

class OpenTiktokShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut(UrlUtils.loadUrl(fragment.binding.tvTiktokHomeBrowser.context,"tiktok"), "https://www.tiktok.com/")
    }
}

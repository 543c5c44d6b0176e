/*
 * When invoked, opens Instagram mobile through the browser fragment, passing the same URL twice.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

class OpenInstagramShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut("https://m.instagram.com/", "https://m.instagram.com/")
    }
}

/*
 * When invoked, opens X, passing its home page path and then its root URL.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

class OpenXShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut("https://www.x.com/home", "https://www.x.com/")
    }
}

/*
 * When invoked, opens Facebook mobile, passing the URL without and then with a trailing slash.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

class OpenFacebookShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut("https://m.facebook.com", "https://m.facebook.com/")
    }
}

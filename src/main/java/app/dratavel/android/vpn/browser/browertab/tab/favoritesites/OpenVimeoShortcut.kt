/*
 * When invoked, opens Vimeo, passing the URL without and then with a trailing slash.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

class OpenVimeoShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut("https://vimeo.com", "https://vimeo.com/")
    }
}

/*
 * When invoked, asks the fragment's browser fragment to open Dailymotion, passing the same URL
 * twice.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

class OpenDailymotionShortcut(val fragment: FavoriteSitesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.browserFragmentFragment?.openShortCut("https://www.dailymotion.com/", "https://www.dailymotion.com/")
    }
}

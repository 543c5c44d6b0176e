/*
 * Creates a new FavoriteSitesFragment on each invoke, serving as a no-argument fragment factory.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.browser.browertab.tab.favoritesites.FavoriteSitesFragment

object FavoriteSitesFragmentFactory : () -> FavoriteSitesFragment {
    override fun invoke(): FavoriteSitesFragment {
        return FavoriteSitesFragment()
    }
}

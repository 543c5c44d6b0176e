package app.dratavel.android.vpn.home

import app.dratavel.android.vpn.R

/**
 * The connected dialog's "Private browser" action: opens the browser screen, as the home screen's
 * browser row does.
 */
class OpenBrowserLambda(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (homeFragment.isAdded) {
            homeFragment.replaceFragment(R.id.browserParentFragment)
        }
    }
}

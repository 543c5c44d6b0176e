/*
 * Creates a new BookmarkFragment on each invoke, serving as a no-argument fragment factory.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.browser.browertab.tab.bookmark.BookmarkFragment

object BookmarkFragmentFactory : () -> BookmarkFragment {
    override fun invoke(): BookmarkFragment {
        return BookmarkFragment()
    }
}

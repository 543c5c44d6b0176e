package app.dratavel.android.vpn.interfaces

import app.dratavel.android.vpn.browser.model.Bookmark

/** Receives the bookmark as edited in EditBookmarkDialog. */
interface EditBookmarkListener {
    fun onEdit(bookmark: Bookmark)
}

/*
 * Handles playlist taps: it stores the tapped index in PlayerActivity's shared position, rebuilds
 * the player for that item, then dismisses the playlist sheet if one exists.
 */
package app.dratavel.android.vpn.browser.downloaded

import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class PlaylistItemClickListener(private val activity: PlayerActivity) : RecycleViewOnClickListener<String> {
    override fun onItemClick(position: Int, model: String?) {
        PlayerActivity.position = position
        activity.createPlayer()
        activity.bottomDialogPlaylist?.dismiss()
    }
}

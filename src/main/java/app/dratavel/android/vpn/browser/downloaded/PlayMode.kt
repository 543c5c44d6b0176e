package app.dratavel.android.vpn.browser.downloaded

/** How the player moves through its playlist; stored by name in AppPreference.currentPlayMode. */
enum class PlayMode {
    ORDER,
    SHUFFLE,
    REPEAT_ONE,
    LOOP_ALL
}

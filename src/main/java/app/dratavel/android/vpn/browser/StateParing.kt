package app.dratavel.android.vpn.browser

/**
 * Progress of the video search on the current page: NONE (nothing found or not started),
 * PARING (an extractor is running) and DONE (videos are in BrowserViewModel.mDataVideo).
 */
enum class StateParing {
    NONE,
    PARING,
    DONE
}

package unnamed

import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.Player

// Decides whether a double-tap at x should seek forward (true) or backward (false) in a video.
fun YouTubeOverlay.PerformListener.resolveDoubleTapSeek(player: Player, playerView: DoubleTapPlayerView, x: Float): Boolean? =
    when {
        // Playback states 0, 1 and 7 leave double-tap mode and never seek.
        player.playbackState == 7 || player.playbackState == 0 || player.playbackState == 1 -> {
            playerView.cancelInDoubleTapMode()
            null
        }
        // Example with width 1000: x below 350 seeks back, but only after the first 500 ms.
        player.currentPosition > 500L && x < playerView.width * 0.35 -> false
        // x above 650 seeks forward before the end; the middle band returns null.
        player.currentPosition < player.duration && x > playerView.width * 0.65 -> true
        else -> null
    }

/*
 * Stand-in for com.github.vkay94.dtpv.PlayerDoubleTapListener (DoubleTapPlayerView library, not
 * served): what a DoubleTapPlayerView tells its controller (the overlay) about double taps.
 */
package com.github.vkay94.dtpv;

public interface PlayerDoubleTapListener {
    /** A double tap began at (posX, posY) in the player view's coordinates. */
    default void onDoubleTapStarted(float posX, float posY) {
    }

    /** A further tap of the same double-tap sequence at (posX, posY). */
    default void onDoubleTapProgressUp(float posX, float posY) {
    }

    /** The double-tap sequence ended (no tap within the window). */
    default void onDoubleTapFinished() {
    }
}

/*
 * Runs one of several unrelated deferred actions on the same Runnable, chosen by kind, and casts
 * target to the type that branch expects, so a mismatched target throws ClassCastException. Kind 3
 * counts down a shared CountdownSignal under its lock, and kind 4 resets a fast scroller's handle
 * and popup to the start of its track. Any kind outside 0 to 4 falls through to the NativeAd
 * branch.
 */
package unnamed

import androidx.core.view.ooooooo
import androidx.room.AutoCloser

import app.dratavel.android.vpn.gamification.GameFragment

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`

class DeferredActionRunnable2(val target: Any, val kind: Int): Runnable {
    override fun run() {
        when (kind) {
            0 -> ooooooo(target as () -> Unit)
            1 -> AutoCloser.ooooooo(target as AutoCloser)
            2 -> GameFragment.showCheckinWrongTime(target as GameFragment)
            3 -> {
                val signal = target as CountdownSignal
                // Counts down under the lock; completes at zero, fails if the count goes negative
                synchronized(signal.lock) {
                    // Once finished is set, further runs leave the count untouched; otherwise a
                    // count of 1 drops to 0 and completes, while a count already at 0 drops to -1
                    // and fails.
                    if (!signal.finished) {
                        signal.count--
                        if (signal.count <= 0) {
                            if (signal.count < 0) {
                                signal.fail(IllegalStateException())
                            } else {
                                signal.complete()
                            }
                        }
                    }
                }
            }


            4 -> {
                val scroller = target as RecyclerViewFastScroller
                when (scroller.oOOoooo) {
                    RecyclerViewFastScroller.FastScrollDirection.VERTICAL -> {
                        scroller.handleImageView.y = 0f
                        // The popup's bottom edge is lined up with the top of the track.
                        scroller.popupTextView.y =
                            scroller.trackView.y - scroller.popupTextView.getHeight()
                    }

                    RecyclerViewFastScroller.FastScrollDirection.HORIZONTAL -> {
                        scroller.handleImageView.x = 0f
                        scroller.popupTextView.x =
                            if (scroller.getResources().getConfiguration().getLayoutDirection() == 1) {
                                scroller.trackView.x + scroller.popupTextView.getWidth()
                            } else {
                                scroller.trackView.x - scroller.popupTextView.getWidth()
                            }
                    }

                    else -> {}
                }
                // This runs whichever direction matched, even when neither branch moved anything.
                scroller.OOOoOoo.onScrolled(scroller.recyclerView, 0, 0)
            }
            else -> `NativeAd$adPlayCallback$1`.ooOoooo(target as NativeAd)
        }
    }
}

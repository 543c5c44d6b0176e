/*
 * Clears the owning ResizableKeyboardDelegate's animationRunning flag when an animation ends.
 * Every other animator callback keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FlagResetAnimatorListener extends AnimatorListenerAdapter {
    public final ResizableKeyboardDelegate owner;

    public FlagResetAnimatorListener(ResizableKeyboardDelegate resizableKeyboardDelegate) {
        this.owner = resizableKeyboardDelegate;
    }

    @Override
    // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation also
        // clears the flag.
        this.owner.animationRunning = false;
    }
}

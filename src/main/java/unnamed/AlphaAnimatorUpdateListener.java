/*
 * Forwards each animation frame to one of three targets, chosen by an integer kind fixed at
 * construction. Kind 0 passes the animated float to the target's Ooooooo method. Kind 1 makes the
 * view fully transparent and ignores the animated value. Any other kind uses the animated float as
 * the alpha of the wrapped view. For every kind except 1, the animator must produce Float values,
 * or the unboxing cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 0 and 1 have their own branches, so every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public AlphaAnimatorUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Each kind handles a different type of animated target.
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.google.android.exoplayer2.ui.a_2 animatedTarget = (com.google.android.exoplayer2.ui.a_2) obj;
                // Fails with a NullPointerException before the value is read if the target is
                // null.
                animatedTarget.getClass();
                animatedTarget.Ooooooo(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                ((View) obj).setAlpha(0.0f);
                return;
            default:
                AnimatedViewWrapper animatedViewWrapper = (FadingViewWrapper) obj;
                animatedViewWrapper.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animatedViewWrapper.view.setAlpha(floatValue);
                return;
        }
    }
}

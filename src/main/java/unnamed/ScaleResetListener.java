/*
 * Restores a view's scale when an animation ends: the X and Y factors given at construction are
 * applied in onAnimationEnd, which also follows a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleResetListener extends AnimatorListenerAdapter {
    public final float scaleX;
    public final float scaleY;
    public final View view;

    /**
     * The argument order is scaleX, scaleY, then the view.
     */
    public ScaleResetListener(float f, float f2, View view) {
        this.view = view;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override // android.animation.Animator.AnimatorListener, android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        this.view.setScaleX(this.scaleX);
        this.view.setScaleY(this.scaleY);
    }
}

/*
 * Drives a view's alpha from a running ValueAnimator. On every update frame it passes the animated
 * value and the four stored endpoints to Interpolation.lerp, then sets the result as the view's
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startA, endA, startB, endB;
    public final View view;

    public AlphaAnimatorListener(View view, float startA, float endA, float startB, float endB) {
        this.view = view;
        this.startA = startA;
        this.endA = endA;
        this.startB = startB;
        this.endB = endB;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast unboxes the value through Float, so the animator must produce floats; an int
        // animator would throw ClassCastException here.
        float percent = (float) animator.getAnimatedValue();
        float output = Interpolation.lerp(startA, endA, startB, endB, percent, false);

        view.setAlpha(output);
    }
}

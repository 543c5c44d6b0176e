/*
 * Drives a view's opacity from a ValueAnimator. On each frame it reads the animated Float and
 * passes it to AnimationMath.lerp together with the four stored floats. It then applies the result
 * to the view with setAlpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final float baseAlpha;
    public final float baseHeight;
    public final float endHeight;
    public final float startHeight;
    public final View view;

    public AlphaAnimatorUpdateListener2(View view, float f, float f2, float f3) {
        this.view = view;
        this.startHeight = f;
        this.endHeight = f2;
        // The base value is always 0 whatever the caller passes; only the other three constructor
        // floats are configurable.
        this.baseAlpha = 0.0f;
        this.baseHeight = f3;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example one built with ofFloat; any other
        // value type fails this cast with a ClassCastException.
        float f = (Float) valueAnimator.getAnimatedValue();
        float alpha = AnimationMath.lerp(this.startHeight, this.endHeight, this.baseAlpha, this.baseHeight, f, false);
        this.view.setAlpha(alpha);
    }
}

/*
 * Sets a view's horizontal translation to a fixed value when an animation ends, so the view stays
 * there wherever the animation's last frame put it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {

    public final float translationX;
    public final View view;

    public TranslationAnimatorListener(float f, View view)
    {
        this.view = view;
        this.translationX = f;
    }

    public final void onAnimationEnd(Animator animator)
    {
        this.view.setTranslationX(this.translationX);
    }

}

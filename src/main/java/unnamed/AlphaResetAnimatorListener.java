/*
 * Sets a view to a fixed alpha once an animation ends, so the view keeps that value whatever alpha
 * the animator's last frame left.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaResetAnimatorListener extends AnimatorListenerAdapter {

    public final float alpha;
    public final View view;

    public AlphaResetAnimatorListener(float f, View view)
    {
        this.view = view;
        this.alpha = f;
    }

    public final void onAnimationEnd(Animator animator)
    {
        this.view.setAlpha(this.alpha);
    }

}

/*
 * Animator listener that chains two animations. When the watched animation ends, it sets the view
 * to GONE and then starts the given next animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/** @noinspection unused*/
public final class HideAndStartAnimatorListener extends AnimatorListenerAdapter {
  public final Animator nextAnimator;
  public final View view;

  /** @noinspection unused*/
  public HideAndStartAnimatorListener(View view, AnimatorSet animatorSet) {
    super();
    this.view = view;
    this.nextAnimator = animatorSet;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Hiding comes before the start, so the view is already gone when the next animation begins.
    this.view.setVisibility(View.GONE);
    this.nextAnimator.start();
  }
}

/*
 * Animator listener that, when an animation starts, switches the owner's panel into its animating
 * state by calling setAnimating(true).
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {
  public final AnimatedPanelHost owner;
  public AnimationStartListener(AnimatedPanelHost owner) {
    this.owner = owner;
  }
  @Override
  public final void onAnimationStart(Animator animation) {
    owner.panel.setAnimating(true);
  }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Resets and restarts the animation when it ends. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

  public final AnimatedViewWrapper owner;

  public AnimatorEndListener(AnimatedViewWrapper wrapper) {
    super();
    owner = wrapper;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Reset runs before the restart so that each pass begins from the initial state. cancel() also
    // ends the animation, so it does not stop the loop.
    owner.reset();

    // Play again.
    owner.animator.start();
  }
}

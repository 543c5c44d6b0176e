/*
 * Clears the animating flag on the host's panel once an animator finishes, so the panel no longer
 * reports that it is mid-animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedPanelHost host;

    public AnimationEndListener(AnimatedPanelHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.panel.setAnimating(false);
    }
}

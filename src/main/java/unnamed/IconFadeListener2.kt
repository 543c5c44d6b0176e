/*
 * On each animation frame, sets icon3's alpha to one minus the animated value, which must be a
 * Float. For example, 0.25 gives alpha 0.75.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.SecondsView

class IconFadeListener2(private val secondsView: SecondsView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        secondsView.icon3.alpha = 1f - (animation.animatedValue as Float)
    }
}

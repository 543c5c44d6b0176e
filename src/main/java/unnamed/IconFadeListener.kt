/*
 * Cross-fades two SecondsView icons on each animation frame, setting icon3 from the animated value
 * and icon1 inversely.
 */
package unnamed

import android.animation.ValueAnimator

import com.github.vkay94.dtpv.youtube.views.SecondsView

internal class IconFadeListener(private val secondsView: SecondsView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // icon3 is read before it is updated, so icon1 follows icon3's alpha from the previous
        // frame.
        secondsView.icon1.alpha = 1f - secondsView.icon3.alpha
        secondsView.icon3.alpha = valueAnimator.animatedValue as Float
    }
}

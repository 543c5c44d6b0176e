/*
 * Steps a SuperGaugeView through a label sweep as a ValueAnimator emits integer frames. Each frame
 * marks the label at that index active and the previous one inactive. Frame 9 shows the needle and
 * the current-value panel and resets the circular progress bar.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.widget.SuperGaugeView

class GaugeAnimatorListener(
    val gaugeView: SuperGaugeView,
    val context: Context
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        gaugeView.textViews.apply {
            // animatedValue is cast to Int, so the animator must produce integer values or this
            // cast throws.
            val p = valueAnimator.animatedValue as Int

            if (p in 0..8)
                get(p)?.setTextColor(ContextCompat.getColor(context, R.color.colorActiveGaugeText))

            // Example: at p = 3, label 3 turns active and label 2 inactive; at p = 9 only label 8
            // is reset, because 9 is outside 0..8.
            if (p > 0)
                get(p - 1)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNotActiveGaugeText
                    )
                )

            // The final frame restyles the progress bar with transparent start and end colours and
            // zero progress.
            if (p == 9) {
                gaugeView.imageViewNeedle.visibility = View.VISIBLE
                gaugeView.mRelativeLayoutGaugeCurrentDb.visibility = View.VISIBLE
                gaugeView.imageViewNeedle.rotation = 0F
                gaugeView.mCircleProgressBar.setDrawBackgroundOutsideProgress(true)

                gaugeView.mCircleProgressBar.setProgressBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorCircularProgressBarBackground
                    )
                )
                gaugeView.mCircleProgressBar.setProgressStartColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTransparent
                    )
                )
                gaugeView.mCircleProgressBar.setProgressEndColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTransparent
                    )
                )
                gaugeView.mCircleProgressBar.progress = 0
            }
        }
    }
}

package app.dratavel.android.vpn.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.GaugeviewBinding
import unnamed.GaugeAnimatorListener

/**
 * Speed gauge of the speed-test tab (fragment_speed: speedView), built from the gaugeview layout.
 * Progress is the needle angle in degrees, 0 (left) to 180 (right), as SpeedViewModel's
 * getPositionByRate gives it: the needle turns by that angle and the ring fills the same arc.
 * When shown, the scale labels light up one by one (GaugeAnimatorListener), then the needle and
 * the readout appear.
 */
class SuperGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GaugeviewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The scale labels, in the order the opening sweep lights them. */
    val textViews: List<TextView> = with(binding) {
        listOf(
            textView0CPB, textView20CPB, textView30CPB, textView50CPB, textView60CPB,
            textView70CPB, textView90CPB, textView100CPB, textView120CPB
        )
    }
    val imageViewNeedle: ImageView = binding.imageViewNeedle
    val mRelativeLayoutGaugeCurrentDb: RelativeLayout = binding.relativeLayoutGaugeCurrentDb
    val mCircleProgressBar: CircleProgressBar = binding.myCpb

    private val duration: Int
    private var degree = 0f
    private var animator: ValueAnimator? = null
    private var openingAnimator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperGaugeView, defStyleAttr, 0)
        try {
            duration = a.getInt(R.styleable.SuperGaugeView_duration, DEFAULT_DURATION)
            a.getString(R.styleable.SuperGaugeView_gaugeText)?.let { binding.textViewDecibelCPB.text = it }
            if (a.hasValue(R.styleable.SuperGaugeView_gaugeTextColor)) {
                val color = a.getColor(R.styleable.SuperGaugeView_gaugeTextColor, 0)
                binding.textViewDecibelCPB.setTextColor(color)
                binding.textViewCurrentDbCPB.setTextColor(color)
            }
            if (a.hasValue(R.styleable.SuperGaugeView_gaugebottomicon)) {
                binding.imageDecibelCPB.setImageDrawable(a.getDrawable(R.styleable.SuperGaugeView_gaugebottomicon))
            }
            if (a.hasValue(R.styleable.SuperGaugeView_gaugebottomiconcolor)) {
                ImageViewCompat.setImageTintList(
                    binding.imageDecibelCPB,
                    ColorStateList.valueOf(a.getColor(R.styleable.SuperGaugeView_gaugebottomiconcolor, 0))
                )
            }
            if (a.hasValue(R.styleable.SuperGaugeView_progressBackground)) {
                binding.myCpbShadowHide.setProgressBackgroundColor(
                    a.getColor(R.styleable.SuperGaugeView_progressBackground, 0)
                )
            }
        } finally {
            a.recycle()
        }
        imageViewNeedle.visibility = View.INVISIBLE
        mRelativeLayoutGaugeCurrentDb.visibility = View.INVISIBLE
        textViews.forEach { it.setTextColor(ContextCompat.getColor(context, R.color.colorNotActiveGaugeText)) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (imageViewNeedle.visibility != View.VISIBLE) {
            openingAnimator = ValueAnimator.ofInt(0, textViews.size).apply {
                duration = this@SuperGaugeView.duration.toLong()
                addUpdateListener(GaugeAnimatorListener(this@SuperGaugeView, context))
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        openingAnimator?.cancel()
        openingAnimator = null
        super.onDetachedFromWindow()
    }

    /** Moves the needle and ring to [value] degrees over the gauge's duration (a drop or reset). */
    fun setProgress(value: Float) {
        animateTo(value, duration.toLong())
    }

    /** Moves the needle and ring to [value] degrees quickly, for readings that follow each other. */
    fun updateProgress(value: Float) {
        animateTo(value, UPDATE_DURATION)
    }

    /** The needle angle now shown, in degrees. */
    fun getProgress(): Float = degree

    private fun animateTo(value: Float, time: Long) {
        val target = value.coerceIn(0f, MAX_DEGREE)
        animator?.cancel()
        animator = ValueAnimator.ofFloat(degree, target).apply {
            duration = time
            addUpdateListener { show(it.animatedValue as Float) }
            start()
        }
    }

    private fun show(value: Float) {
        degree = value
        imageViewNeedle.rotation = value
        // The ring is a full circle of max 100, so half of it spans the gauge's 180 degrees.
        mCircleProgressBar.progress = (value / MAX_DEGREE * 50f).toInt()
    }

    companion object {
        private const val MAX_DEGREE = 180f
        private const val DEFAULT_DURATION = 900
        private const val UPDATE_DURATION = 90L
    }
}

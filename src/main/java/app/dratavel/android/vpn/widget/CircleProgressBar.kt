/*
 * Draws a round progress ring: a background circle plus an arc sweeping progress/max of 360
 * degrees from the start degree, coloured by a SweepGradient. Styling is read once from XML
 * attributes. The setters store the new value and call invalidate. The gradient shader is cached
 * on progressPaint and cleared when a colour or the view size changes, then rebuilt on the next
 * onDraw from the current bounds. Both properties are clamped when assigned, so onDraw never
 * divides by zero.
 */
package app.dratavel.android.vpn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.dratavel.android.vpn.R

/**
 * Ring progress bar of the speed gauge (gaugeview: my_cpb, my_cpb_shadow_hide). Draws [progress]
 * out of [max] as an arc clockwise from the start degree, shaded from the start colour to the end
 * colour, over a background ring (only outside the arc when drawBackgroundOutsideProgress is set).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A null shader on this paint means onDraw must build the gradient again before drawing the
     * arc.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    private var drawBackgroundOutsideProgress = false
    private var progressBackgroundColor = Color.LTGRAY
    private var progressStartColor = Color.BLUE
    private var progressEndColor = Color.BLUE
    private var startDegree = -90f
    private var strokeWidth = 0f

    var max: Int = 100
        set(value) {
            // The floor of 1 keeps the divisor in onDraw nonzero; for example, assigning 0 stores
            // 1.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped against max as it stands now; with max 100, 150 becomes 100 and -5 becomes
            // 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0)
        try {
            drawBackgroundOutsideProgress = a.getBoolean(R.styleable.CircleProgressBar_drawBackgroundOutsideProgress, false)
            progressBackgroundColor = a.getColor(R.styleable.CircleProgressBar_progress_background_color, progressBackgroundColor)
            progressStartColor = a.getColor(R.styleable.CircleProgressBar_progress_start_color, progressStartColor)
            // The fallback is the start colour just read, so setting only a start colour gives a
            // solid arc.
            progressEndColor = a.getColor(R.styleable.CircleProgressBar_progress_end_color, progressStartColor)
            startDegree = a.getFloat(R.styleable.CircleProgressBar_progress_start_degree, startDegree)
            // The default is 8 dp, which is 16 px at density 2.
            strokeWidth = a.getDimension(
                R.styleable.CircleProgressBar_progress_stroke_width,
                8f * resources.displayMetrics.density
            )
        } finally {
            a.recycle()
        }
        progressPaint.strokeWidth = strokeWidth
        backgroundPaint.strokeWidth = strokeWidth
    }

    fun setDrawBackgroundOutsideProgress(draw: Boolean) {
        drawBackgroundOutsideProgress = draw
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        progressBackgroundColor = color
        invalidate()
    }

    fun setProgressStartColor(color: Int) {
        progressStartColor = color
        // Dropping the shader makes onDraw rebuild the gradient with the new colour.
        progressPaint.shader = null
        invalidate()
    }

    fun setProgressEndColor(color: Int) {
        progressEndColor = color
        progressPaint.shader = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient's centre comes from bounds, so a new size needs a new shader.
        progressPaint.shader = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2f
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // With a side no wider than the stroke there is no ring left to draw.
        if (size <= strokeWidth) return
        // Centres the square in the padded area; for a 300x200 view with no padding, size is 200
        // and left is 50.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // Inset by half the stroke so the stroke's outer edge stays inside the square.
        bounds.set(left + half, top + half, left + size - half, top + size - half)

        // For example, progress 25 with max 100 gives 90 degrees.
        val sweep = 360f * progress / max
        backgroundPaint.color = progressBackgroundColor
        if (drawBackgroundOutsideProgress) {
            // Only the part after the arc's end is drawn, 360 minus sweep degrees; a full arc
            // leaves nothing to draw.
            if (sweep < 360f) canvas.drawArc(bounds, startDegree + sweep, 360f - sweep, false, backgroundPaint)
        } else {
            // The whole background circle is drawn under the arc.
            canvas.drawArc(bounds, 0f, 360f, false, backgroundPaint)
        }
        if (sweep > 0f) {
            if (progressPaint.shader == null) {
                // A SweepGradient starts at 3 o'clock; rotating it by startDegree makes the start
                // colour begin where the arc begins, at the top for -90.
                progressPaint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), progressStartColor, progressEndColor)
                    .apply { setLocalMatrix(Matrix().apply { setRotate(startDegree, bounds.centerX(), bounds.centerY()) }) }
            }
            canvas.drawArc(bounds, startDegree, sweep, false, progressPaint)
        }
    }
}

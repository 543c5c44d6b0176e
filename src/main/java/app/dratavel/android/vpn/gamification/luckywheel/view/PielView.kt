/*
 * A custom view that draws equal pie slices, one per LuckyItem, and spins so a chosen slice lands
 * at the top. setData swaps the slice list and redraws. rotateTo animates the view's rotation
 * property and reports the index through PieRotateListener when the animation ends normally.
 * onDraw lays out each slice from sweep, and drawSliceContent draws the arced label and icon on a
 * canvas turned toward that slice. The styling properties are plain fields read on the next draw;
 * setting them does not call invalidate.
 */
package app.dratavel.android.vpn.gamification.luckywheel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import app.dratavel.android.vpn.gamification.luckywheel.model.LuckyItem

import kotlin.math.min

/**
 * The wheel itself: one slice per [LuckyItem], drawn clockwise from the top, each with its top
 * text and icon. [rotateTo] turns it so the target slice stops under the cursor at the top.
 */
class PielView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface PieRotateListener {
        fun rotateDone(index: Int)
    }

    /**
     * Replaced whole by setData. Both sweep and every draw read it, so its size sets the slice
     * angle.
     */
    private var items: List<LuckyItem> = emptyList()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val range = RectF()
    private var rotateListener: PieRotateListener? = null
    /**
     * This is both the number of full turns per spin and the spin's length in seconds, since the
     * duration is round * 1000 ms.
     */
    private var round = 5
    /**
     * Stops rotateTo from starting over a running spin; it is cleared on end or cancel.
     */
    private var isRunning = false

    var wheelBackgroundColor: Int = Color.TRANSPARENT
    var edgeColor: Int = Color.WHITE
    var edgeWidth: Float = 0f
    var topTextColor: Int = Color.WHITE
    /**
     * 14sp and 8dp converted to pixels with the display metrics present at construction.
     */
    var topTextSize: Float = 14f * resources.displayMetrics.scaledDensity
    var topTextPadding: Float = 8f * resources.displayMetrics.density
    var centerImage: Drawable? = null

    fun setData(items: List<LuckyItem>) {
        this.items = items
        invalidate()
    }

    fun setRound(round: Int) {
        this.round = round
    }

    fun setPieRotateListener(listener: PieRotateListener?) {
        rotateListener = listener
    }

    /**
     * Worked: eight items give 45 degrees per slice. With no items it returns 360, so the division
     * never sees zero.
     */
    private val sweep: Float get() = if (items.isEmpty()) 360f else 360f / items.size

    /**
     * Turns [round] full turns plus what brings slice [index] under the top cursor, then reports
     * the index. Does nothing while a turn is running or when the index is outside the slices.
     */
    fun rotateTo(index: Int) {
        // With no items, indices is empty, so every index is refused.
        if (isRunning || index !in items.indices) return
        isRunning = true
        // Slice i spans [i * sweep, (i + 1) * sweep) clockwise from the top; its middle must end at 0.
        val target = 360f - (index + 0.5f) * sweep
        // Drops whole turns left from earlier spins, so the animation covers about round turns
        // from the current angle instead of from zero.
        val start = rotation % 360f
        rotation = start
        // Worked: round 5 and target 247.5 give end 2047.5, animated over 5000 ms.
        val end = 360f * round + target
        animate().cancel()
        // The decelerate interpolator starts fast and slows to a stop on the target.
        animate().rotation(end)
            .setDuration(round * 1000L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isRunning = false
                    // Reduces the angle below 360 without moving the wheel visibly, so 2047.5
                    // becomes 247.5 and the next spin starts from there.
                    rotation = end % 360f
                    // Reported only when the animation ends normally; a cancelled spin reports
                    // nothing.
                    rotateListener?.rotateDone(index)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isRunning = false
                }
            })
            .start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The smaller measured side wins, so the view is square and the wheel stays a circle.
        val size = min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        // There is nothing to draw before layout gives the view a size.
        if (size <= 0f) return
        // Half the edge stroke is kept inside the view so the rim stroke is not clipped.
        val inset = edgeWidth / 2f
        range.set(inset, inset, size - inset, size - inset)
        val center = size / 2f
        val radius = center - inset
        // Transparent means no background disc is drawn.
        if (wheelBackgroundColor != Color.TRANSPARENT) {
            arcPaint.color = wheelBackgroundColor
            canvas.drawCircle(center, center, radius, arcPaint)
        }
        textPaint.color = topTextColor
        textPaint.textSize = topTextSize
        // 0 degrees of drawArc points right; slices start at the top (-90).
        items.forEachIndexed { i, item ->
            val startAngle = -90f + i * sweep
            // A color of 0 leaves the slice unfilled, but its text and icon are still drawn.
            if (item.color != 0) {
                arcPaint.color = item.color
                canvas.drawArc(range, startAngle, sweep, true, arcPaint)
            }
            drawSliceContent(canvas, item, startAngle, center, radius)
        }
        if (edgeWidth > 0f) {
            edgePaint.color = edgeColor
            edgePaint.strokeWidth = edgeWidth
            canvas.drawCircle(center, center, radius, edgePaint)
        }
        // Worked: a 400-pixel wheel gives half = 50, so the image fills a 100-pixel square at the
        // center, a quarter of the width.
        centerImage?.let {
            val half = (size / 8f).toInt()
            it.setBounds(center.toInt() - half, center.toInt() - half, center.toInt() + half, center.toInt() + half)
            it.draw(canvas)
        }
    }

    private fun drawSliceContent(canvas: Canvas, item: LuckyItem, startAngle: Float, center: Float, radius: Float) {
        // Worked: slice 0 of 8 starts at -90 with sweep 45, so its middle is -67.5 and the canvas
        // below turns 22.5 degrees.
        val middle = startAngle + sweep / 2f
        // The save and the restore at the end keep this slice's rotation from carrying over to the
        // next slice.
        canvas.save()
        // Rotated so that "up" runs from the center to the slice's middle.
        canvas.rotate(middle + 90f, center, center)
        item.topText?.let { text ->
            val path = Path()
            // The text arc sits inside the rim by the padding plus one text size, so glyphs drawn
            // above the path stay inside the wheel.
            val textRange = RectF(range).apply { inset(topTextPadding + topTextSize, topTextPadding + topTextSize) }
            // In the rotated canvas the slice is centred on -90, straight up. The arc spans sweep
            // degrees across it, so centred text lands mid-slice.
            path.addArc(textRange, -90f - sweep / 2f, sweep)
            canvas.drawTextOnPath(text, path, 0f, 0f, textPaint)
        }
        if (item.icon != 0) {
            // An icon id of 0 means no icon. The drawable is loaded again on every draw.
            ContextCompat.getDrawable(context, item.icon)?.let { icon ->
                val iconSize = (radius / 4f).toInt()
                // The icon is a quarter of the radius wide, and its top sits 0.62 radius above the
                // center, inside the text arc.
                val top = (center - radius * 0.62f).toInt()
                val left = (center - iconSize / 2f).toInt()
                icon.setBounds(left, top, left + iconSize, top + iconSize)
                icon.draw(canvas)
            }
        }
        canvas.restore()
    }
}

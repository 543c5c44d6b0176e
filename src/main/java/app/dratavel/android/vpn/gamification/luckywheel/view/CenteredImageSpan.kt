/*
 * Image span that centers its drawable vertically in the line and sets the line's font metrics
 * around the image. Both draw and getSize take the drawable from the weak-reference cache and fall
 * back to ImageSpan's own drawable, storing a new reference when the cached one is gone.
 */
package app.dratavel.android.vpn.gamification.luckywheel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

import kotlin.math.max

class CenteredImageSpan : ImageSpan {
    // Cached drawable, reloaded from the span when it has been collected
    private var drawableRef: WeakReference<Drawable>? = null

    constructor(context: Context, drawableRes: Int) : super(context, drawableRes)
    constructor(drawableRes: Drawable?, verticalAlignment: Int) : super(drawableRes!!, verticalAlignment)

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        var drawable: Drawable? = drawableRef?.get()
        if (drawable == null) {
            drawable = this.drawable
            drawableRef = WeakReference<Drawable>(drawable)
        }
        val d = drawable!!
        val b = d.bounds
        // The image's middle is placed at the line's middle; for example, top 0, bottom 40 and
        // image height 20 give (40 / 2) - (20 / 2) = 10.
        val transY = (bottom + top) / 2 - b.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        var drawable: Drawable? = drawableRef?.get()
        if (drawable == null) {
            drawable = this.drawable
            drawableRef = WeakReference<Drawable>(drawable)
        }
        val d = drawable!!
        val rect = d.bounds
        val fmPaint = paint.fontMetricsInt
        if (fm != null) {
            // Half the image height is centered on half the paint ascent; for example, image
            // height 20 and paint ascent -30 give ascent -10 + -15 = -25 and descent 10 + -15 =
            // -5, which the next lines clamp to 0.
            fm.ascent = -rect.height() / 2 + fmPaint.ascent / 2
            fm.descent = rect.height() / 2 + fmPaint.ascent / 2
            fm.descent = max(0, fm.descent)
            // Top and bottom copy ascent and descent so the line height follows the image rather
            // than the font's extra spacing.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The span's width is the right edge of the drawable's bounds.
        return rect.right
    }
}

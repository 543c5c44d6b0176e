/*
 * A custom view that paints a cover into an offscreen bitmap and erases it along the finger's
 * path, so whatever lies behind the view shows through. onSizeChanged builds the bitmap and a
 * coverage grid for the new size. onTouchEvent then extends the path, erases it on the bitmap,
 * marks the grid cells under the new segment, redraws and reports the uncovered share. That share
 * comes from counting grid cells rather than bitmap pixels, so its precision depends on cellSize.
 */
package app.dratavel.android.vpn.gamification.scratch.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import app.dratavel.android.vpn.R

import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max

/**
 * A cover (attribute scratchDrawable) that the finger wipes away with a stroke of scratchWidth.
 * After each move the listener hears which share of the card (0..1) is uncovered, measured on a
 * grid of cells whose centres lie under a stroke.
 */
class ScratchCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnScratchListener {
        fun onScratch(scratchCard: ScratchCard?, visiblePercent: Float)
        fun startTouchView()
    }

    private var cover: Drawable? = null
    /**
     * The stroke width in pixels. It sets the erase brush and, through cellSize, the grid
     * resolution.
     */
    private var scratchWidth: Float
    private var listener: OnScratchListener? = null

    private var coverBitmap: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private val path = Path()
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // CLEAR mode makes the stroke set pixels to transparent instead of painting a color.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var lastX = 0f
    private var lastY = 0f

    /**
     * The side of one grid cell in pixels. columns * rows cells cover the view.
     */
    private var cellSize = 1f
    private var columns = 0
    private var rows = 0
    /**
     * One flag per cell in row-major order, where index = row * columns + col; clearedCount counts
     * the true entries.
     */
    private var cleared = BooleanArray(0)
    private var clearedCount = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard)
        try {
            cover = a.getDrawable(R.styleable.ScratchCard_scratchDrawable)
            scratchWidth = a.getDimension(
                R.styleable.ScratchCard_scratchWidth, 30f * resources.displayMetrics.density
            )
        } finally {
            a.recycle()
        }
        // The brush width equals scratchWidth, so markStroke's radius matches the visible stroke.
        erasePaint.strokeWidth = scratchWidth
    }

    fun setOnScratchListener(listener: OnScratchListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the old bitmap and grid.
        if (w <= 0 || h <= 0) return
        // Every size change draws a new cover and resets the grid, so scratching done before it is
        // lost.
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bitmap ->
            coverCanvas = Canvas(bitmap).also { canvas ->
                val drawable = cover
                if (drawable != null) {
                    drawable.setBounds(0, 0, w, h)
                    drawable.draw(canvas)
                } else {
                    // Without a cover drawable the card is plain gray.
                    canvas.drawColor(Color.GRAY)
                }
            }
        }
        // Cells are half the stroke width and at least 1 pixel. Worked: a 60-pixel stroke gives
        // 30-pixel cells, so a 600x300 view has 20 columns and 10 rows, 200 cells in all.
        cellSize = max(1f, scratchWidth / 2f)
        columns = ceil(w / cellSize).toInt()
        rows = ceil(h / cellSize).toInt()
        cleared = BooleanArray(columns * rows)
        clearedCount = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        coverBitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            // Each touch starts a new path. Earlier strokes are already baked into the bitmap, so
            // resetting the path loses nothing.
            MotionEvent.ACTION_DOWN -> {
                listener?.startTouchView()
                path.reset()
                path.moveTo(x, y)
                // A zero-length segment marks the cells within one radius of the touch point.
                markStroke(x, y, x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                // Only the new segment from the previous point is marked, while the path keeps the
                // whole stroke for drawing.
                markStroke(lastX, lastY, x, y)
            }
            // Up and cancel add the final point but mark no cells.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> path.lineTo(x, y)
            else -> return true
        }
        lastX = x
        lastY = y
        // The whole current stroke is redrawn onto the bitmap on each event; clearing pixels that
        // are already clear changes nothing.
        coverCanvas?.drawPath(path, erasePaint)
        invalidate()
        // Reported on every handled event, including up and cancel.
        listener?.onScratch(this, visiblePercent())
        return true
    }

    /** Share of the card (0..1) uncovered so far. */
    fun visiblePercent(): Float = if (cleared.isEmpty()) 0f else clearedCount.toFloat() / cleared.size

    // Marks every cell whose centre lies within half the stroke width of segment (x0,y0)-(x1,y1).
    private fun markStroke(x0: Float, y0: Float, x1: Float, y1: Float) {
        // Before the first non-zero size there is no grid to mark.
        if (cleared.isEmpty()) return
        val radius = scratchWidth / 2f
        // The segment's bounding box, padded by the radius and clamped to the grid, limits which
        // cells are tested.
        val minCol = max(0, ((minOf(x0, x1) - radius) / cellSize).toInt())
        val maxCol = minOf(columns - 1, ((maxOf(x0, x1) + radius) / cellSize).toInt())
        val minRow = max(0, ((minOf(y0, y1) - radius) / cellSize).toInt())
        val maxRow = minOf(rows - 1, ((maxOf(y0, y1) + radius) / cellSize).toInt())
        for (row in minRow..maxRow) {
            for (col in minCol..maxCol) {
                val index = row * columns + col
                // Cells already counted are skipped, so clearedCount never exceeds cleared.size
                // and the share stays at most 1.
                if (cleared[index]) continue
                val cx = (col + 0.5f) * cellSize
                val cy = (row + 0.5f) * cellSize
                // Worked: with 30-pixel cells and radius 30, a tap at (45,45) clears that cell and
                // its four side neighbours, which are 30 away. The diagonal cells, about 42 away,
                // stay covered.
                if (distanceToSegment(cx, cy, x0, y0, x1, y1) <= radius) {
                    cleared[index] = true
                    clearedCount++
                }
            }
        }
    }

    private fun distanceToSegment(px: Float, py: Float, x0: Float, y0: Float, x1: Float, y1: Float): Float {
        val dx = x1 - x0
        val dy = y1 - y0
        val lengthSquared = dx * dx + dy * dy
        // t is the point's projection onto the segment, clamped to the segment's ends. A
        // zero-length segment uses its start point, which avoids dividing by zero.
        val t = if (lengthSquared == 0f) 0f
        else (((px - x0) * dx + (py - y0) * dy) / lengthSquared).coerceIn(0f, 1f)
        // This is the distance from the point to its nearest point on the segment.
        return hypot(px - (x0 + t * dx), py - (y0 + t * dy))
    }
}

/*
 * A FrameLayout that inflates the wheel layout, copies its own XML attributes onto the inner
 * PielView and relays spin results. Callers pass slices through setData and the turn count through
 * setRound, then start a spin with startLuckyWheelWithTargetIndex. PielView animates the spin and
 * calls rotateDone, and this view forwards that same index to the registered
 * LuckyRoundItemSelectedListener. The winning index is chosen by the caller, not by the wheel.
 */
package app.dratavel.android.vpn.gamification.luckywheel.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.ViewLuckyWheelBinding
import app.dratavel.android.vpn.gamification.luckywheel.model.LuckyItem

/**
 * The wheel with its cursor (layout view_lucky_wheel). Styled by the LuckyWheelView attributes;
 * tells [LuckyRoundItemSelectedListener] which slice won when a turn ends.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PielView.PieRotateListener {

    interface LuckyRoundItemSelectedListener {
        fun luckyRoundWinningItem(index: Int)
    }

    /**
     * The binding is attached to this view during construction, so pieView and cursorView exist
     * before init reads the attributes.
     */
    private val binding = ViewLuckyWheelBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: LuckyRoundItemSelectedListener? = null

    init {
        // attrs may be null when the view is built in code; each value then falls back to the
        // default passed beside it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView)
        try {
            binding.pieView.apply {
                // The default is transparent, which PielView reads as "draw no background disc".
                wheelBackgroundColor = a.getColor(R.styleable.LuckyWheelView_lkwBackgroundColor, Color.TRANSPARENT)
                // These defaults are PielView's own current values, so an absent attribute leaves
                // the property unchanged.
                edgeColor = a.getColor(R.styleable.LuckyWheelView_lkwEdgeColor, edgeColor)
                edgeWidth = a.getDimension(R.styleable.LuckyWheelView_lkwEdgeWidth, edgeWidth)
                topTextColor = a.getColor(R.styleable.LuckyWheelView_lkwTopTextColor, topTextColor)
                topTextSize = a.getDimension(R.styleable.LuckyWheelView_lkwTopTextSize, topTextSize)
                topTextPadding = a.getDimension(R.styleable.LuckyWheelView_lkwTopTextPadding, topTextPadding)
                // There is no fallback here, so a missing attribute sets centerImage to null and
                // no center image is drawn.
                centerImage = a.getDrawable(R.styleable.LuckyWheelView_lkwCenterImage)
            }
            // The layout's own cursor image stays when the attribute is absent.
            a.getDrawable(R.styleable.LuckyWheelView_lkwCursor)?.let { binding.cursorView.setImageDrawable(it) }
        } finally {
            // Recycled in finally so the TypedArray is released even if one of the getters throws.
            a.recycle()
        }
        binding.pieView.setPieRotateListener(this)
    }

    fun setData(items: List<LuckyItem>) = binding.pieView.setData(items)

    /** Full turns of the next spin. */
    fun setRound(round: Int) = binding.pieView.setRound(round)

    /**
     * rotateTo ignores the call while a spin is running or when the index is out of range. In that
     * case no rotateDone follows.
     */
    fun startLuckyWheelWithTargetIndex(index: Int) = binding.pieView.rotateTo(index)

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener?) {
        this.listener = listener
    }

    override fun rotateDone(index: Int) {
        // With no listener set, the result is dropped.
        listener?.luckyRoundWinningItem(index)
    }
}

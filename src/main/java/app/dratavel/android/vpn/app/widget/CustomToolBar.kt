package app.dratavel.android.vpn.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Title bar of layout_titlebar_view: a Toolbar (navigation icon and click) with a title centred
 * over it.
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val baseToolBar: Toolbar = Toolbar(context)

    private val centerTitle: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        addView(baseToolBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            centerTitle,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    fun setCenterTitle(title: CharSequence?) {
        centerTitle.text = title
    }
}

package app.dratavel.android.vpn.browser.view

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The CoordinatorLayout that holds the browser's page (fragment_browser, id layoutBrowser).
 * Callers only show and hide it.
 */
class ResizableKeyboardCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr)

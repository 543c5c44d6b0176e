package app.dratavel.android.vpn.browser.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The browser's WebView. Touches also go to an optional GestureDetector (the action-bar
 * show / hide of BrowserFragment), and the user agent can be switched back to the system's
 * mobile one for the sites that need it.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var gestureDetector: GestureDetector? = null

    /** The agent set before the first customUserAgent(true) call, restored by customUserAgent(false). */
    private var savedUserAgent: String? = null

    fun setGestureDetector(gestureDetector: GestureDetector?) {
        this.gestureDetector = gestureDetector
    }

    /**
     * true: the system's default mobile user agent (WebSettings.getDefaultUserAgent); false: the
     * agent the page had before.
     */
    fun customUserAgent(useDefaultAgent: Boolean) {
        if (useDefaultAgent) {
            if (savedUserAgent == null) savedUserAgent = settings.userAgentString
            settings.userAgentString = WebSettings.getDefaultUserAgent(context)
        } else {
            savedUserAgent?.let { settings.userAgentString = it }
            savedUserAgent = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}

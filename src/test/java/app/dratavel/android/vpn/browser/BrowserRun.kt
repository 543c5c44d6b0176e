/*
 * Runs a loopback HTTP server for the browser tests and holds the activity and BrowserFragment
 * reached through Home. serve registers fixed responses before or during a test. openBrowser must
 * run before type, menu, webView or web, because they read the lateinit browser it sets. waitFor
 * polls with AppLauncher.settle between attempts, and stop shuts the server and resets the app.
 */
package app.dratavel.android.vpn.browser

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors

/** Drives the browser as a user does: Home -> browser, typing, menus; plus the loopback site the pages come from. */
class BrowserRun {
    /** Robolectric's WebView renders nothing; here a loaded page's title is the <title> the server sent. */
    @Implements(WebView::class)
    class PageTitleWebView : ShadowWebView() {
        @Implementation
        public override fun getTitle(): String = runCatching {
            // Fetches the last loaded URL again and takes the first title match on one line, so
            // "<title>Loopback page</title>" gives "Loopback page". A missing match, an
            // unreachable URL or no loaded URL all give "".
            Regex("<title>(.*)</title>").find(URL(lastLoadedUrl).readText())!!.groupValues[1]
        }.getOrDefault("")
    }

    /**
     * Port 0 lets the system choose a free port, which url reads back; the backlog 0 leaves its
     * size to the system.
     */
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // A cached pool runs each exchange on its own thread, so a handler that sleeps between
        // chunks does not hold back other requests.
        executor = Executors.newCachedThreadPool()
        start()
    }
    lateinit var activity: FragmentActivity
    lateinit var browser: BrowserFragment

    /**
     * The host is localhost while the server binds the loopback address, so both must resolve to
     * the same machine.
     */
    fun url(path: String) = "http://localhost:${server.address.port}$path"

    /**
     * The default handler writes the whole body. A custom handler must still write exactly
     * body.size bytes, because that length is sent in the headers first.
     */
    fun serve(path: String, type: String, body: ByteArray, handler: (HttpExchange) -> Unit = { it.responseBody.write(body) }) {
        server.createContext(path) { ex ->
            ex.responseHeaders.add("Content-Type", type)
            // A length of -1 tells the server no body follows, as a HEAD reply needs; other
            // methods get a fixed length.
            ex.sendResponseHeaders(200, if (ex.requestMethod == "HEAD") -1 else body.size.toLong())
            // Write failures, such as a client closing the stream during a cancelled download, are
            // swallowed so the exchange still closes.
            if (ex.requestMethod != "HEAD") runCatching { handler(ex) }
            ex.close()
        }
    }

    fun openBrowser(): BrowserFragment {
        activity = AppLauncher.launch(laterRun = true) as FragmentActivity
        activity.findViewById<View>(R.id.layoutBrowserHome).performClick()
        AppLauncher.settle()
        // single throws if Home's click left no BrowserFragment or more than one.
        browser = fragments().filterIsInstance<BrowserFragment>().single()
        return browser
    }

    fun type(text: String): String {
        val box = browser.requireView().findViewById<EditText>(R.id.editTextHome)
        box.setText(text)
        // The Go action stands for the keyboard's Go key, which makes the fragment turn the text
        // into a URL and load it.
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        AppLauncher.settle()
        // Returns the URL the app finally passed to the WebView, so callers can see how the typed
        // text was rewritten.
        return web().lastLoadedUrl
    }

    fun menu(item: Int) {
        view(browser, R.id.ivMenuBrowser).performClick()
        popupItem(item)
    }

    fun popupItem(item: Int) {
        // The browser menus are PopupWindows, so the item is found in the latest popup Robolectric
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        AppLauncher.settle()
    }

    fun view(fragment: Fragment, id: Int): View = fragment.requireView().findViewById(id)

    fun webView() = view(browser, R.id.mainWebView) as WebView

    fun web(): ShadowWebView = shadowOf(webView())

    /**
     * Tries 150 times, settling once and then sleeping 100 ms, so it gives up after about 15 s
     * plus settle time. It returns the first result that is neither null nor false; a Boolean
     * condition returns true.
     */
    fun <T> waitFor(value: () -> T?): T {
        repeat(150) {
            AppLauncher.settle(1)
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        AppLauncher.fragments(manager)

    fun stop() {
        // A delay of 0 stops the server at once, even with exchanges still running.
        server.stop(0)
        AppLauncher.reset()
    }
}

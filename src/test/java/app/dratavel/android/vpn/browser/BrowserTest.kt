/*
 * Exercises the browser opened from Home against the loopback page. The test shadow makes the
 * WebView report the served title, and the test reads history and bookmarks straight from
 * BrowserDataBase through rows. It covers how typed text is turned into URLs and searches,
 * shortcut loads, the clipboard suggestion and the prompt shown at launch, and adding, editing and
 * deleting saved pages.
 */
package app.dratavel.android.vpn.browser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import app.dratavel.android.vpn.browser.browertab.history.HistoryFragment
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.BookmarkFragment
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.EditBookmarkDialog
import app.dratavel.android.vpn.browser.model.KeyboardState
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The browser from Home: typed URL, search and shortcut loads, history, bookmarks, the copied-URL prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BrowserRun.PageTitleWebView::class])
class BrowserTest {
    /**
     * Every test serves the same page; its title is what PageTitleWebView reports and what history
     * and bookmarks store.
     */
    private val run = BrowserRun().apply {
        serve("/page.html", "text/html", "<html><head><title>Loopback page</title></head><body>hi</body></html>".toByteArray())
    }
    private val pageUrl = run.url("/page.html")

    @After
    fun tearDown() = run.stop()

    @Test
    fun suggestionTypedUrlSearchAndShortcutReachTheWebView() {
        val browser = run.openBrowser()
        // The copied URL is what the suggestion list offers once the keyboard shows.
        copy(pageUrl)
        run.view(browser, R.id.editTextHome).requestFocus()
        // The keyboard-state event is posted by hand because no soft keyboard opens under
        // Robolectric; it makes the suggestion list appear.
        EventBus.getDefault().post(KeyboardState(true))
        run.waitFor { browser.requireView().findViewById<RecyclerView>(R.id.rcvSuggestSiteHome).getChildAt(0) }.performClick()
        AppLauncher.settle()
        assertEquals(pageUrl, run.web().lastLoadedUrl)
        assertEquals("https://example.test/page", run.type("example.test/page"))
        // Text that is not an address becomes a Google search with the text as q.
        assertEquals("https://www.google.com/search?q=cats", run.type("cats"))
        run.view(browser, R.id.btnHome).performClick()
        run.activity.findViewById<View>(R.id.tvFacebookHomeBrowser).performClick()
        AppLauncher.settle()
        assertEquals("https://m.facebook.com", run.web().lastLoadedUrl)
    }

    @Test
    fun aSearchKeepsItsReservedCharactersAndAnAboutPageStaysInternal() {
        run.openBrowser()
        // Spaces become + and & becomes %26, so "cats & dogs" stays one query value instead of
        // splitting into two parameters.
        assertEquals("https://www.google.com/search?q=cats+%26+dogs", run.type("cats & dogs"))
        assertEquals("about:blank", run.type("about:blank"))
    }

    @Test
    fun loadedPageIsRecordedInHistoryWhichCanBeCleared() {
        run.openBrowser()
        // Makes the shadow WebView call the client's page-load callbacks on each load, which the
        // app needs before it records history.
        run.web().performSuccessfulPageLoadClientCallbacks()
        run.type(pageUrl)
        // History is written off the main thread, so the test polls the table until it holds
        // exactly the page's title.
        run.waitFor { rows("SELECT title FROM HistoryBrowser") == listOf("Loopback page") }
        run.menu(R.id.layoutHistory)
        val history = run.fragments().filterIsInstance<HistoryFragment>().single()
        assertEquals(1, history.requireView().findViewById<RecyclerView>(R.id.rcvHistory).adapter!!.itemCount)
        // Clearing asks for confirmation in a dialog; both the table and the empty-state view are
        // then polled.
        run.view(history, R.id.ivRemoveToolbarHistory).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirmDialogClearHistory).performClick()
        run.waitFor { rows("SELECT title FROM HistoryBrowser").isEmpty() }
        run.waitFor { run.view(history, R.id.layoutNoResourceHistory).visibility == View.VISIBLE }
    }

    @Test
    fun pageIsBookmarkedThenEditedAndDeleted() {
        run.openBrowser()
        run.type(pageUrl)
        run.menu(R.id.layoutAddBookmark)
        run.waitFor { rows("SELECT title FROM Bookmark") == listOf("Loopback page") }
        run.view(run.browser, R.id.btnHome).performClick()
        // Page 1 of Home's pager holds the bookmark list.
        run.activity.findViewById<ViewPager2>(R.id.viewpagerHome).currentItem = 1
        val bookmarks = run.fragments().filterIsInstance<BookmarkFragment>().single()
        // Polls until the list has bound its first row, which is the only bookmark.
        val row = run.waitFor { bookmarks.requireView().findViewById<RecyclerView>(R.id.rcvBookmark).getChildAt(0) }
        row.findViewById<View>(R.id.ivMenuItemHistory).performClick()
        run.popupItem(R.id.layoutEditBookmark)
        // The edit dialog is a fragment; its view is taken once it is attached.
        val edit = run.fragments().filterIsInstance<EditBookmarkDialog>().single().requireView()
        edit.findViewById<EditText>(R.id.editTitleField).setText("Renamed")
        edit.findViewById<View>(R.id.tvEditBookmarkDialog).performClick()
        run.waitFor { rows("SELECT title FROM Bookmark") == listOf("Renamed") }
        // The same row view is reused after the rename, so the bookmark list is expected to keep
        // that child.
        row.findViewById<View>(R.id.ivMenuItemHistory).performClick()
        run.popupItem(R.id.layoutDeleteBookmark)
        run.waitFor { rows("SELECT title FROM Bookmark").isEmpty() }
    }

    @Test
    fun copiedUrlIsOfferedAndOpensInTheBrowser() {
        // The clipboard is filled before launch, so the app finds the link at start and offers it
        // in a dialog.
        copy(pageUrl)
        // openBrowser is not used here, so activity and browser are set by hand for run's helpers.
        run.activity = AppLauncher.launch(laterRun = true) as androidx.fragment.app.FragmentActivity
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOpenLinkCopied).performClick()
        AppLauncher.settle()
        run.browser = run.fragments().filterIsInstance<BrowserFragment>().single()
        assertEquals(pageUrl, run.web().lastLoadedUrl)
    }

    private fun copy(url: String) = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("link", url))

    /**
     * List(c.count) advances the cursor once per element and reads column 0, so the rows come back
     * in the query's order.
     */
    private fun rows(sql: String): List<String> =
        BrowserDataBase.instance!!.openHelper.readableDatabase.query(sql).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
}

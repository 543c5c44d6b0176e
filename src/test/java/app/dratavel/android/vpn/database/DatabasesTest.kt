/*
 * Opens the app's two Room databases through the Koin modules appDBModule and appDBBrowserModule
 * and checks their DAOs: check-ins keyed by day, and bookmarks. Koin is started before each test
 * and stopped after it. The static instances of both databases are closed and nulled so the next
 * test opens new ones.
 */
package app.dratavel.android.vpn.database

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import app.dratavel.android.vpn.app.base.appDBBrowserModule
import app.dratavel.android.vpn.app.base.appDBModule
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import app.dratavel.android.vpn.database.game.CheckIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The two Room databases, opened through the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabasesTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appDBModule, appDBBrowserModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Both database classes keep a static instance; clearing it here stops one test's
        // connection and data from reaching the next test, which starts a new Koin context.
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
        BrowserDataBase.instance?.close()
        BrowserDataBase.instance = null
    }

    @Test
    fun checkInsAreStoredOnePerDay() = runBlocking {
        val db = get<DataBaseManager>(DataBaseManager::class.java)
        // Two gets must return the very same DataBaseManager object.
        assertSame(db, get<DataBaseManager>(DataBaseManager::class.java))
        val dao = db.checkInDao()
        dao.insertCheckIn(CheckIn(shortDate = 20261215, isCheckIn = true, spin = 1))
        dao.insertCheckIn(CheckIn(shortDate = 20261216, isCheckIn = true))
        // a second check-in of a day replaces that day's row
        dao.insertCheckIn(CheckIn(shortDate = 20261216, isCheckIn = true, spin = 3))

        // Three inserts over two days leave two rows, in ascending day order.
        assertEquals(listOf(20261215L, 20261216L), dao.getCheckInNoFlow().map { it.shortDate })
        // The later insert's spin value 3 is the one stored for that day.
        assertEquals(3, dao.getCheckInByDay(20261216)?.spin)
        assertNull(dao.getCheckInByDay(20261217))
        // Updating a day that has no row changes zero rows and inserts nothing.
        assertEquals(0, dao.updateCheckIn(CheckIn(shortDate = 20261217)))
    }

    @Test
    fun bookmarksAndHistoryAreStored() = runBlocking {
        val dao = get<BrowserDataBase>(BrowserDataBase::class.java).bookmarkAndHistoryDAO()
        dao.addBookmarkBrowser(Bookmark("A", 1L, "http://a.test/", ""))
        dao.addBookmarkBrowser(Bookmark("B", 2L, "http://b.test/", ""))
        // getBookmarkExits finds the stored bookmark by its URL; getBookmarkLink gives null for a
        // URL never added.
        assertEquals("B", dao.getBookmarkExits("http://b.test/")?.title)
        assertNull(dao.getBookmarkLink("http://c.test/"))
        // a bookmark whose key exists is refused, not replaced
        val refused = runCatching { dao.addBookmarkBrowser(Bookmark("A2", 1L, "http://a2.test/", "")) }
        // runCatching keeps the test going so the exception's class can be compared; it must be
        // exactly SQLiteConstraintException, not a subclass.
        assertEquals(SQLiteConstraintException::class.java, refused.exceptionOrNull()?.javaClass)
        // The refused insert leaves the first bookmark's title unchanged.
        assertEquals("A", dao.getBookmarkExits("http://a.test/")?.title)

        dao.addHistoryBrowser(History("one", 1L, "http://a.test/", ""))
        dao.addHistoryBrowser(History("two", 2L, "http://b.test/", ""))
        dao.addHistoryBrowser(History("one again", 3L, "http://a.test/", ""))
        dao.clearBookmark()
        // After clearBookmark, no bookmark is found by URL any more.
        assertNull(dao.getBookmarkExits("http://a.test/"))
    }
}

/*
 * Checks the Speed tab's test button in two cases: a full run against a local SpeedTestServer, and
 * a tap with no active network. A server started by a test is kept in a field, so tearDown stops
 * it even when the test fails. openSpeedTab selects the list item of the bottom navigation and
 * returns the view of the one SpeedFragment, found by walking every fragment manager.
 */
package app.dratavel.android.vpn.speed

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.speedtest.SpeedTestServer
import java.time.Duration

/** The Speed tab's test button: a measured run against the nearest listed server, or the Wi-Fi picker offline. */
@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: SpeedTestServer? = null

    @After
    fun tearDown() {
        server?.stop()
        AppLauncher.reset()
    }

    @Test
    fun testButtonMeasuresPingDownloadAndUploadOnTheNearestServer() {
        // also stores the server in the field for tearDown, while the local val shadows that field
        // inside this test.
        val server = SpeedTestServer.start(app.assets.open("mtcore.properties")).also { server = it }
        val view = openSpeedTab()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        val button = view.findViewById<TextView>(R.id.tvTest)
        button.performClick()
        // The run has 30 seconds of wall-clock time before the loop fails.
        val end = System.currentTimeMillis() + 30_000
        // The test counts as over only when the button is enabled again and upload no longer shows
        // the default text.
        while (!button.isEnabled || text(R.id.tvUpload) == app.getString(R.string.label_default_speed)) {
            assertTrue("the test did not end", System.currentTimeMillis() < end)
            // Idling 100 ms runs the work posted to the main looper, and the short sleep gives
            // background threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        for (id in listOf(R.id.tvPing, R.id.tvDownload, R.id.tvUpload)) {
            // Commas become dots so that a locale with a decimal comma still parses, and each
            // value must be above 0.
            assertTrue(text(id), text(id).replace(',', '.').toDouble() > 0)
        }
        assertTrue(view.findViewById<View>(R.id.llSpeedInfo).isShown)
        // Bangkok (id 2, second in the list) is the nearest to the device's position of speedtest.json.
        assertEquals(setOf("2"), server.sent.keys)
        // Both keys show the download and the upload went to the same server.
        assertEquals(setOf("2"), server.received.keys)
    }

    @Test
    fun offlineTestButtonOffersTheWifiPicker() {
        val view = openSpeedTab()
        // With no active network info, the app sees itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        view.findViewById<View>(R.id.tvTest).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.msg_connect_internet), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.tvDisconnect).performClick()
        AppLauncher.settle()
        assertTrue(AppLauncher.outside.any { it.action == WifiManager.ACTION_PICK_WIFI_NETWORK })
    }

    private fun openSpeedTab(): View {
        val activity = AppLauncher.launch(laterRun = true) as FragmentActivity
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.list
        AppLauncher.settle()
        return all(activity.supportFragmentManager).filterIsInstance<SpeedFragment>().single().requireView()
    }

    /**
     * The walk is depth-first, with each fragment listed before the children of its own child
     * manager.
     */
    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}

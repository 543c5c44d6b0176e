/*
 * Drives the VPN flows of the Home tab against a local ApiServer loaded from the app's
 * mtcore.properties asset. It covers fetching the server lists, picking a server, connecting
 * through the system consent screen, the connected, disconnect, summary and rating dialogs, and
 * the notification widget's button. home() first runs the app's own fetch so the lists are stored,
 * then launches the app and sets the balance. allowVpn, or a canceled result, then answers the
 * consent request the app sent out. After each test the API server and the VPN thread are stopped
 * and the service status is reset.
 */
package app.dratavel.android.vpn.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.channel.ListFragment
import app.dratavel.android.vpn.channel.ListNormalFragment
import app.dratavel.android.vpn.channel.ListProFragment
import app.dratavel.android.vpn.dialog.DialogConnectedFragment
import app.dratavel.android.vpn.dialog.DialogDisconnectFragment
import app.dratavel.android.vpn.dialog.DialogSummaryFragment
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import com.syvifen.rating.RateBottomDialog
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.api.ApiServer

/** The VPN jobs from the Home tab: server list, server pick, connect and disconnect. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new server is started for each test instance and stopped in tearDown.
     */
    private val api = ApiServer.start(app.assets.open("mtcore.properties"))
    /**
     * A getter, so each read builds a new AppPreference on the application.
     */
    private val pref get() = AppPreference(app)

    @After
    fun tearDown() {
        api.stop()
        OpenVPNThread.stop()
        // Restores the status the next test expects before it connects;
        // tooFewPointsOpensTheOutOfPointDialogAndDoesNotConnect checks it is empty.
        OpenVPNService.setDefaultStatus()
        AppLauncher.reset()
    }

    @Test
    fun startFetchesNormalAndProListsFromTheApiServer() {
        AppLauncher.launch(laterRun = true)
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, settling the app, until the fetch has recorded a sync time.
        while (pref.lastSync == 0L && System.currentTimeMillis() < end) AppLauncher.settle(1)
        val normal = pref.lstChannelNormal
        assertTrue(normal.size > 5 && pref.lstChannelPro.size > 1)
        // The first five servers of the normal list are free, and all later ones are not.
        assertEquals(listOf(true, true, true, true, true), normal.map { it.isFree }.take(5))
        assertTrue(normal.drop(5).none { it.isFree })
        // The server's OpenVPN config must contain a remote directive at the start of a line.
        assertTrue(normal[0].toServer().ovpn.contains("\nremote "))
        // With nothing picked yet, the last-used server is the first of the normal list.
        assertEquals(normal[0].id, pref.latestServer!!.id)
    }

    @Test
    fun pickedProServerGoesBackToHomeWhichConnectsAndChargesItsPrice() {
        val home = home(points = 500)
        home.binding.llChooseVPN.performClick()
        AppLauncher.settle()
        // Page 1 of the list's pager holds the pro servers.
        find<ListFragment>().binding.viewPager.currentItem = 1
        AppLauncher.settle()
        val pro = find<ListProFragment>()
        val row = pro.binding.listRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        pro.binding.tvConnect.performClick()
        allowVpn()
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        assertTrue(home.binding.tvConnected.isShown)
        assertEquals("Germany", home.binding.tvCountry.text.toString())
        // Connecting to the picked pro server takes 200 of the 500 points.
        assertEquals(300, pref.point())
        // Row 1 of the pro list is the server with id 101.
        assertEquals(101, pref.latestServer!!.id)
        assertEquals(pref.latestServer!!.ip, home.binding.tvIP.text.toString())
        assertTrue(home.binding.llConnectState.isShown)
        assertTrue(find<DialogConnectedFragment>().isVisible)
    }

    @Test
    fun tooFewPointsOpensTheOutOfPointDialogAndDoesNotConnect() {
        val home = home(points = 100)
        pref.pointToConnect = 200
        home.binding.vpnBtn.performClick()
        AppLauncher.settle()
        assertTrue(ShadowDialog.getLatestDialog() is OutOfPointDialog)
        // The status stays empty, so no connection was started, and the balance keeps its 100.
        assertEquals("", OpenVPNService.getStatus())
        assertEquals(100, pref.point())
    }

    @Test
    fun disconnectShowsTheSummaryThenTheRating() {
        // A balance of 0 is enough to connect to the server chosen by default.
        val home = home(points = 0)
        home.binding.vpnBtn.performClick()
        allowVpn()
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        find<DialogConnectedFragment>().binding.icCancel.performClick()
        // Tapping the connected animation asks to disconnect; the app is settled before the
        // disconnect dialog is looked up.
        home.binding.animationConnectedHome.performClick()
        AppLauncher.settle(4)
        find<DialogDisconnectFragment>().binding.tvDisconnect.performClick()
        AppLauncher.settle()
        assertTrue(home.binding.vpnBtn.isShown)
        val summary = find<DialogSummaryFragment>()
        assertEquals(pref.latestServer!!.countryName, summary.binding.tvCountry.text.toString())
        summary.binding.tvDone.performClick()
        AppLauncher.settle()
        assertEquals("", OpenVPNService.getStatus())
        // Closing the summary ends the connection, counts one disconnect and shows the rating
        // sheet.
        assertEquals(1, pref.disconnectCount)
        assertTrue(find<RateBottomDialog>().isVisible)
    }

    @Test
    fun serverThatDoesNotAnswerOffersAnotherOneWhichConnects() {
        val home = home(points = 500)
        home.binding.llChooseVPN.performClick()
        AppLauncher.settle()
        val normal = find<ListNormalFragment>()
        normal.binding.edSearch.setText("braz")
        AppLauncher.settle(1)
        // The search filter leaves exactly one server for "braz".
        assertEquals(1, normal.adapter!!.itemCount)
        normal.binding.listRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        normal.binding.tvConnect.performClick()
        allowVpn()
        // The filtered server does not connect, and the app shows the busy dialog; its
        // tvDisconnect button takes the other server it offers, which needs consent again.
        val busy = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.msg_sever_busy), busy.findViewById<TextView>(R.id.tvTitle).text)
        busy.findViewById<TextView>(R.id.tvDisconnect).performClick()
        allowVpn()
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        // The replacement connection is to a server in United States.
        assertEquals("United States", home.binding.tvCountry.text.toString())
    }

    @Test
    fun theNotificationWidgetsButtonAsksToDisconnectAConnectedVpn() {
        val home = connectedWithTheWidgetShown()
        pressTheWidgetsButton()
        find<DialogDisconnectFragment>().binding.tvDisconnect.performClick()
        AppLauncher.settle()
        assertTrue(home.binding.vpnBtn.isShown)
    }

    @Test
    fun refusingTheVpnConsentShowsTapToConnectAgain() {
        val home = home(points = 0)
        home.binding.vpnBtn.performClick()
        AppLauncher.settle()
        // Answers the app's last outgoing intent, the consent request, with RESULT_CANCELED, as a
        // user declining.
        shadowOf(AppLauncher.top).receiveResult(AppLauncher.outside.last(), Activity.RESULT_CANCELED, null)
        AppLauncher.settle()
        assertEquals(app.getString(R.string.label_tap_connect), home.binding.tvStatus.text.toString())
        assertTrue(home.binding.vpnBtn.isShown)
    }

    @Test
    fun theWidgetsButtonOverTheServerListGoesBackToHomeWhichAsksToDisconnect() {
        val home = connectedWithTheWidgetShown()
        home.binding.llChooseVPN.performClick()
        AppLauncher.settle()
        find<ListFragment>()
        pressTheWidgetsButton()
        // The widget's button navigates the host back to mainFragment and opens the disconnect
        // dialog there.
        assertEquals(R.id.mainFragment, (AppLauncher.top as FragmentActivity).findNavController(R.id.host_fragment).currentDestination?.id)
        assertTrue(find<DialogDisconnectFragment>().isVisible)
    }

    /** Home connected with the notification widget on, the connected dialog closed. */
    private fun connectedWithTheWidgetShown(): HomeFragment {
        // With isShowNotify on, the app posts the widget notification once connected.
        pref.isShowNotify = true
        val home = home(points = 0)
        home.binding.vpnBtn.performClick()
        allowVpn()
        find<DialogConnectedFragment>().binding.icCancel.performClick()
        return home
    }

    /** The user presses the button of the widget the app posted. */
    private fun pressTheWidgetsButton() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification's RemoteViews are inflated into a real view tree so that its button can
        // be clicked like any view.
        val widget = shadowOf(manager).allNotifications.last().contentView.apply(app, FrameLayout(app))
        widget.findViewById<View>(R.id.layout_connect_noti).performClick()
        AppLauncher.settle(4)
    }

    /** The user allows the VPN on the system's consent screen that prepareVpn opened. */
    private fun allowVpn() {
        AppLauncher.settle()
        // Relies on the consent intent being the last one the app sent outside; RESULT_OK plays
        // the user allowing it.
        shadowOf(AppLauncher.top).receiveResult(AppLauncher.outside.last(), Activity.RESULT_OK, null)
        AppLauncher.settle()
    }

    /** The lists an earlier run fetched, through the app's own fetch. */
    private fun fetched() {
        // Runs the app's own list download before launch, then pumps the main looper every 50 ms
        // until lastSync is set or 20 s pass.
        TestViewModel().downloadFile()
        val end = System.currentTimeMillis() + 20_000
        while (pref.lastSync == 0L && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun home(points: Int): HomeFragment {
        fetched()
        AppLauncher.launch(laterRun = true)
        // The balance is set after launch and before the fragment is read.
        pref.setPoint(points)
        return find()
    }

    private inline fun <reified T : Fragment> find(): T =
        AppLauncher.fragments((AppLauncher.top as FragmentActivity).supportFragmentManager).filterIsInstance<T>().last()
}

/*
 * Drives the app under Robolectric to check the Settings tab and the screens it opens, the first
 * run's language pick and intro, notifications from the switch and from a push message, the in-app
 * update snackbar and the more-apps screen. Each test starts the app through AppLauncher.launch,
 * acts by clicking real views, and calls AppLauncher.settle before it asserts, so that posted work
 * has run. Intents sent outside the app are read back from AppLauncher.outside, and started
 * activities from AppLauncher.started. The update test needs FakeUpdateService.manager set before
 * launch, because the shadowed factory hands out that one manager.
 */
package app.dratavel.android.vpn.setting

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.service.BaseServiceMessageFCM
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.ralveza.intro.intro.IntroActivity
import com.syvifen.rating.RateBottomDialog
import com.syvifen.rating.view.CircleAnimation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ralveza.training.localize.helper.LocaleHelperActivity
import ralveza.training.localize.helper.core.LocaleHelper
import java.time.Duration

/** The Settings tab and what it opens; the first run's language choice and intro; push messages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() = AppLauncher.reset()

    /** Play's update service stands here as Play Core's own FakeAppUpdateManager. */
    @Implements(AppUpdateManagerFactory::class)
    class FakeUpdateService {
        // manager is static, so it is shared by every app component that asks the factory for a
        // manager during the test.
        companion object {
            var manager: AppUpdateManager? = null
            /**
             * The !! throws a NullPointerException if anything calls create before the test has
             * set manager.
             */
            @JvmStatic @Implementation fun create(context: Context): AppUpdateManager = manager!!
        }
    }

    @Test
    @Config(shadows = [FakeUpdateService::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun aDownloadedUpdateShowsTheSnackbarWhoseActionInstallsIt() {
        // The fake reports an update with version code 2 as available before the app starts, so
        // the app finds it on launch.
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2) }
        FakeUpdateService.manager = play
        val activity = AppLauncher.launch(laterRun = true)
        // The visible confirmation dialog shows that the launch alone started the update flow.
        assertTrue(play.isConfirmationDialogVisible)
        // These steps follow the update's own order: accept, then download start, then download
        // end.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        // Settling lets the app react to the completed download, which is when the snackbar
        // appears.
        AppLauncher.settle()
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // In FakeAppUpdateManager, completing the update shows the install splash screen, so this
        // proves the action asked for the install.
        assertTrue(play.isInstallSplashScreenVisible)
    }

    private fun openSettings(): FragmentActivity {
        val activity = AppLauncher.launch(laterRun = true) as FragmentActivity
        // The Settings screen sits under the navigation item with id form.
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.form
        // The fragment switch is posted, so the views are looked up only after settling.
        AppLauncher.settle()
        return activity
    }

    private fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppLauncher.settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Android's own Paint, whose setColor also sets the alpha
    fun settingsButtonsOpenTheVpnSettingsMailShareAndRate() {
        val activity = openSettings()
        // The connected flag is set before tvSetting is tapped, so the dialog it opens runs with a
        // connected VPN.
        AppPreference.get(activity).isConnected = true
        assertEquals("1.2.9", activity.findViewById<TextView>(R.id.tvVersion).text)
        click(activity, R.id.tvSetting)
        // single() fails on zero or several matches, so exactly one DialogSettingVpnFragment must
        // be open.
        val dialog = AppLauncher.fragments(activity.supportFragmentManager).filterIsInstance<DialogSettingVpnFragment>().single()
        // Tapping the dialog's own tvSetting sends the VPN settings intent checked below.
        dialog.requireView().findViewById<View>(R.id.tvSetting).performClick()
        click(activity, R.id.tvFeedback)
        click(activity, R.id.tvShare)
        // associateBy keys intents by action and keeps the last one for a repeated action, so the
        // set check proves which three actions were sent, not how often each was sent.
        val started = AppLauncher.outside.associateBy { it.action }
        assertEquals(setOf("android.settings.VPN_SETTINGS", Intent.ACTION_SENDTO, Intent.ACTION_CHOOSER), started.keys)
        // The share intent goes out wrapped in a chooser, and the intent it wraps is in
        // EXTRA_INTENT.
        val shared = started[Intent.ACTION_CHOOSER]!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.packageName))
        click(activity, R.id.tvRate)
        val rate = AppLauncher.fragments(activity.supportFragmentManager).filterIsInstance<RateBottomDialog>().single().requireView()
        // A star pick fades the circle in and out again: at the end it is drawn see-through.
        val bar = rate.findViewById<RatingBar>(com.syvifen.rating.R.id.rating_bar)
        // The listener is called directly with a rating of 4 and fromUser true, as if a person had
        // picked four stars.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        // Advancing the main looper's clock by one second lets the circle's animation run to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val circle = rate.findViewById<CircleAnimation>(com.syvifen.rating.R.id.br_circle)
        // Drawing on a small 8 by 8 bitmap makes the view use its paint, whose alpha is then read.
        circle.draw(Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertEquals(0, circle.paint.alpha)
    }

    @Test
    fun termsOpenThePolicyScreenWithTheTermsPage() {
        val activity = openSettings()
        click(activity, R.id.tvPolicy)
        val web = activity.findViewById<WebView>(R.id.webView)
        // The WebView shadow records the last URL given to loadUrl, so this checks the page that
        // was asked for.
        assertEquals("https://vpn-docs.example/terms-of-service/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun firstRunLanguagePickAppliesItThenTheIntroEndsInMain() {
        // With laterRun false the app takes its first-run path, which opens the language list
        // first.
        val language = AppLauncher.launch(laterRun = false)
        assertTrue(language is LocaleHelperActivity)
        // The assertion on de ties the first row of the list to German.
        language.findViewById<RecyclerView>(ralveza.training.localize.helper.R.id.rcvLanguage)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle(4)
        language.findViewById<View>(ralveza.training.localize.helper.R.id.ivCheckToolbarLanguage).performClick()
        AppLauncher.settle()
        // The locale is read back from LocaleHelper, so this checks the stored choice, not only
        // the screen.
        assertEquals("de", LocaleHelper.getInstance().getLocale(language).language)
        assertTrue(AppLauncher.top is IntroActivity)
        // The as? cast makes taps after the intro has closed into no-ops, so 8 only has to be at
        // least the number of intro pages.
        repeat(8) {
            (AppLauncher.top as? IntroActivity)?.let { intro ->
                intro.findViewById<View>(com.ralveza.intro.R.id.tvNextGuide)?.performClick()
                AppLauncher.settle()
            }
        }
        assertTrue(AppLauncher.top is MainActivity)
    }

    @Test
    fun introFromSettingsStaysOnItsLastPageAndItsBackArrowReturnsToSettings() {
        val activity = openSettings()
        click(activity, R.id.tvIntro)
        val intro = AppLauncher.top as IntroActivity
        // Five taps reach the last page, and the check below shows the last page does not close
        // the intro.
        repeat(5) {
            intro.findViewById<View>(com.ralveza.intro.R.id.tvNextGuide).performClick()
            AppLauncher.settle()
        }
        assertTrue(AppLauncher.top === intro)
        intro.findViewById<View>(com.ralveza.intro.R.id.ivActionbarBack).performClick()
        // The back arrow must land on the same Settings activity instance.
        assertTrue(AppLauncher.settle() === activity)
        // Main was started only once, so going back did not start a fresh MainActivity.
        assertEquals(1, AppLauncher.started.count { it == MainActivity::class.java })
    }

    @Test
    fun notificationSwitchPostsTheWidgetAndAPushMessagePostsItsNotification() {
        val activity = openSettings()
        // Switching on is meant to post the widget notification, so exactly one notification is
        // expected.
        activity.findViewById<SwitchCompat>(R.id.swNotify).isChecked = true
        AppLauncher.settle()
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
        // The service is built and created through Robolectric, so onMessageReceived runs on a
        // real service instance.
        val push = Robolectric.buildService(BaseServiceMessageFCM::class.java).create().get()
        // The message has only data fields, title and body, and must still add a second
        // notification.
        push.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "News").addData("body", "Hi").build())
        assertEquals(2, shadowOf(manager).allNotifications.size)
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    fun moreAppsListsTheAppsOfRemoteConfigInItsTwoTabs() {
        val remoteConfig = AppLauncher.startRemoteConfig() // before the App is made: App.onCreate asks it
        try {
            AppLauncher.launch(laterRun = true).findViewById<View>(R.id.viewCrossExchange).performClick()
            val screen = AppLauncher.settle() as CrossExchangeActivity
            val tabs = screen.findViewById<TabLayout>(com.example.crossexchange.R.id.tabLayout)
            // waitFor keeps trying until the first tab shows Tools, which means the remote config
            // answer has arrived.
            AppLauncher.waitFor { tabs.getTabAt(0)?.text == "Tools" }
            AppLauncher.settle()
            assertEquals(listOf("Tools", "Games"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            // sortedBy on a Boolean puts false first, so AllFragment pages come before
            // OtherFragment pages, and the sort keeps the order within each group.
            val pages = AppLauncher.fragments(screen.supportFragmentManager).filterIsInstance<AllFragment>().sortedBy { it is OtherFragment }
            assertEquals(listOf(
                listOf("Example Notes", "Notes kept on the phone", "Get", "Example Scanner", "Scan papers to PDF", "Get"),
                listOf("Example Puzzle", "A daily puzzle", "Get"),
            ), pages.map { AppLauncher.texts(it.requireView()) })
        } finally {
            // The server is stopped in finally, so it stops even when an assertion fails.
            remoteConfig.stop()
        }
    }
}

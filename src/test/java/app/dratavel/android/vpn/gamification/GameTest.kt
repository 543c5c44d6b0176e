/*
 * Plays the Game tab's check-in, lucky wheel, scratch card and rewarded video from the launched
 * app, checking the points saved in AppPreference. One TimeServer built from
 * AppLauncher.settings() runs for the whole class so the app can learn the day's time. Check-in
 * waits for the fragment's mFlagValidTime, and the wheel and scratch card wait for
 * App.currentDayTimeMillis before playing. Each test opens the tab through the bottom navigation,
 * then a game's dialog by its button and fragment tag, and AppLauncher.reset runs after every
 * test.
 */
package app.dratavel.android.vpn.gamification

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.reward.AdmobRewardAd
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.database.DataBaseManager
import app.dratavel.android.vpn.database.game.CheckIn
import app.dratavel.android.vpn.gamification.dialog.CheckInDialog
import app.dratavel.android.vpn.gamification.dialog.CongratulationsDialog
import app.dratavel.android.vpn.gamification.dialog.LuckyWheelDialog
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog
import app.dratavel.android.vpn.gamification.dialog.RewardAdsDialog
import app.dratavel.android.vpn.gamification.scratch.ScratchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacement.time.TimeServer
import java.time.LocalDate
import java.time.ZoneOffset

/** The Game tab's four games, played from the tab with the time server of the settings running. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref by lazy { AppPreference(app) }
    /**
     * Set by waitForDayTime so that openGame does not launch the app a second time; JUnit makes a
     * new instance per test, so it starts false each time.
     */
    private var launched = false

    companion object {
        /** Runs before each test's App.onCreate, which asks it the day's time. */
        private var time: TimeServer? = null

        @BeforeClass @JvmStatic
        fun startTime() {
            // The server is shared by all tests of the class; checkInIsRefusedWithoutNetworkTime
            // stops it and calls this again so later tests still have it.
            time = TimeServer.start(AppLauncher.settings())
        }

        @AfterClass @JvmStatic
        fun stopTime() = time!!.stop()
    }

    @Before
    fun setUp() {
        // The rewarded-ad holder is a singleton, so a loaded ad or a load in progress left by an
        // earlier test is cleared first.
        AdmobRewardAd.get().apply { rewardAd = null; isLoading = false }
    }

    @After
    fun tearDown() = AppLauncher.reset()

    @Test
    fun checkInAddsTheDaysPointsAndRefusesASecondOneTheSameDay() {
        val game = openGame()
        AppLauncher.waitFor { game.mFlagValidTime }
        val dialog = open<CheckInDialog>(game, R.id.viewCheckin, "CheckinDialog")
        dialog.binding.btnCheckin.performClick()
        // The first check-in of the day raises the balance from 0 to 100; the second tap must
        // leave it there and only show the already-checked-in toast.
        AppLauncher.waitFor { pref.point() == 100 }
        dialog.binding.btnCheckin.performClick()
        AppLauncher.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.game_today_checkin) }
        assertEquals(100, pref.point())
    }

    @Test
    fun aCheckInTheDayAfterYesterdaysPaysTheStreaksSecondDay() {
        val game = openGame()
        AppLauncher.waitFor { game.mFlagValidTime }
        // Yesterday's start of day as UTC epoch seconds, stored as a checked-in row so that
        // today's check-in continues a streak.
        val yesterday = LocalDate.now().atStartOfDay().minusDays(1).toEpochSecond(ZoneOffset.UTC)
        runBlocking { DataBaseManager.getInstance(app).checkInDao().insertCheckIn(CheckIn(yesterday, true, 100)) }
        open<CheckInDialog>(game, R.id.viewCheckin, "CheckinDialog").binding.btnCheckin.performClick()
        // With yesterday checked in, the balance reaches 200 rather than the 100 that a lone
        // check-in gives in the first test.
        AppLauncher.waitFor { pref.point() == 200 }
    }

    @Test
    fun theGameTabsHouseAdCardIsInflatedOnce() {
        val card = openGame().requireView().findViewById<ViewGroup>(R.id.nativeCpViewHome)
        // The house ad card must hold exactly one child view once the tab is open.
        assertEquals(1, card.childCount)
    }

    @Test
    fun checkInIsRefusedWithoutNetworkTime() {
        // With the time server down, tapping check-in must show the wrong-time toast and add
        // nothing; the finally block restarts the server for the other tests.
        stopTime()
        try {
            val game = openGame()
            game.requireView().findViewById<View>(R.id.viewCheckin).performClick()
            AppLauncher.settle()
            assertEquals(app.getString(R.string.game_checkin_wrong_time), ShadowToast.getTextOfLatestToast())
            assertEquals(0, pref.point())
        } finally {
            startTime()
        }
    }

    @Test
    fun aSpinUsesOneOfTheDaysFiveAndAddsTheWheelsPrize() {
        waitForDayTime()
        val dialog = open<LuckyWheelDialog>(openGame(), R.id.viewLuckyWheel, "LuckyWheelDialog")
        dialog.binding.tvSpin.performClick()
        AppLauncher.settle()
        // One spin leaves 4 of the day's five.
        assertEquals(4, pref.numberSpin)
        assertEquals(View.VISIBLE, dialog.binding.viewCongratulations.viewCongratulations.visibility)
        // The banner shows "+" and the prize; comparing it with the whole balance holds only
        // because the balance was 0 before this spin.
        assertEquals("+${pref.point()}", dialog.binding.viewCongratulations.tvCoin.text.toString())
    }

    @Test
    fun withNoSpinsLeftBuyingSpinsWithTooFewPointsOpensOutOfPoints() {
        // Set to now before launch; numberSpin stays 0 through the test, as the last assertion
        // checks, and buying three spins with a zero balance must open OutOfPointDialog instead.
        pref.timeCheckIn = System.currentTimeMillis()
        val dialog = open<LuckyWheelDialog>(openGame(), R.id.viewLuckyWheel, "LuckyWheelDialog")
        dialog.binding.tvSpin.performClick()
        dialog.binding.viewRedeem3Spin.performClick()
        AppLauncher.settle()
        assertTrue(ShadowDialog.getLatestDialog() is OutOfPointDialog)
        assertEquals(0, pref.numberSpin)
    }

    @Test
    fun scratchingOverHalfTheCardAddsItsPointsOnceADay() {
        waitForDayTime()
        scratch()
        val points = pref.point()
        // A scratched card pays a multiple of 10 from 20 to 70.
        assertTrue(points in 20..70 && points % 10 == 0)
        activity().onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle()
        scratch()
        // A second card on the same day, reached after going back, must leave the balance
        // unchanged.
        assertEquals(points, pref.point())
    }

    @Test
    fun aWatchedRewardedVideoAddsPoints() {
        val game = openGame()
        val dialog = open<RewardAdsDialog>(game, R.id.viewWatchVideo, "RewardAdsDialog")
        dialog.binding.tvWatchVideoRewardAdsDialog.performClick()
        AppLauncher.settle()
        val congratulations = ShadowDialog.getLatestDialog() as CongratulationsDialog
        assertEquals(congratulations.point, pref.point())
        // The reward lies between 100 and 290 and equals the point value held by the
        // congratulations dialog.
        assertTrue(pref.point() in 100..290)
    }

    /**
     * Opens the scratch game and wipes the card row by row. Starting at y 0, each pass moves the
     * touch to the right edge and back to the left edge, then steps 10 px down until y passes the
     * card's height.
     */
    private fun scratch() {
        openGame().requireView().findViewById<View>(R.id.viewScratchGame).performClick()
        AppLauncher.settle()
        val card = AppLauncher.fragments(activity().supportFragmentManager).filterIsInstance<ScratchFragment>().last().binding.cardClose
        var y = 0f
        // All events share downTime and eventTime 0 and no meta state; only the action and
        // coordinates change.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        while (y <= card.height) {
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, card.width.toFloat(), y, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, y, 0))
            y += 10f
        }
    }

    private fun waitForDayTime() {
        AppLauncher.launch(laterRun = true)
        launched = true
        // The wheel and scratch card need the day's time from the time server, so this waits until
        // the app has stored it.
        AppLauncher.waitFor { App.currentDayTimeMillis > 0 }
    }

    private fun activity() = AppLauncher.top as FragmentActivity

    private fun openGame(): GameFragment {
        if (!launched) AppLauncher.launch(laterRun = true)
        activity().findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.gamification
        AppLauncher.settle()
        // After selecting the gamification tab and settling, returns the first GameFragment found
        // across the activity's fragment managers.
        return AppLauncher.fragments(activity().supportFragmentManager).filterIsInstance<GameFragment>().first()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(game: GameFragment, button: Int, tag: String): T {
        game.requireView().findViewById<View>(button).performClick()
        AppLauncher.settle()
        return activity().supportFragmentManager.findFragmentByTag(tag) as T
    }
}

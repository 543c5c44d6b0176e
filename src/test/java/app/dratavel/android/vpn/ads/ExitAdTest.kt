/*
 * Presses back on Home in a later run and expects the latest dialog to be showing. Clicking its
 * quit view must leave the activity finishing.
 */
package app.dratavel.android.vpn.ads

import android.view.View
import androidx.activity.ComponentActivity
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The exit ad, shown on back from Home. */
@RunWith(RobolectricTestRunner::class)
class ExitAdTest {
    @After
    fun tearDown() = AppLauncher.reset()

    @Test
    fun backOnHomeShowsTheExitAdWhoseQuitClosesTheApp() {
        val activity = AppLauncher.launch(laterRun = true) as ComponentActivity
        // Back goes through the dispatcher, so the app's own back callback handles it instead of
        // the activity simply finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle()
        // Takes the most recent dialog Robolectric saw, which must be the exit ad shown by that
        // back press.
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.tv_quit).performClick()
        // isFinishing is true once finish() has been called, so the quit click must end the
        // activity.
        assertTrue(activity.isFinishing)
    }
}

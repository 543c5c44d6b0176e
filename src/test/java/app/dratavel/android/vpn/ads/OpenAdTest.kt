/*
 * Sends a launched app to the background and back, and expects AdActivity to be the only activity
 * started by that round trip.
 */
package app.dratavel.android.vpn.ads

import app.dratavel.android.vpn.AppLauncher
import com.google.android.gms.ads.AdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open-app ad, shown when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner::class)
class OpenAdTest {
    @After
    fun tearDown() = AppLauncher.reset()

    @Test
    fun comingBackToTheAppShowsTheOpenAd() {
        AppLauncher.launch(laterRun = true)
        // Clears what the launch started, so only the return to the foreground is counted.
        AppLauncher.started.clear()
        AppLauncher.toBackgroundAndBack()
        assertEquals(listOf(AdActivity::class.java), AppLauncher.started)
    }
}

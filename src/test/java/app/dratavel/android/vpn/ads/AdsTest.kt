/*
 * Checks the ad placements of a later run. Home must show a native ad whose texts include "Test
 * Ad" and a visible banner AdView. Moving from Home to the Game tab and then the Speed tab must
 * start exactly two activities, in order: AdActivity, then NativeFullScreenActivity.
 * switchToGameThenSpeed is shared with SubscriberAdsTest, which expects no ads from the same
 * steps.
 */
package app.dratavel.android.vpn.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's ad placements on the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() = AppLauncher.reset()

    @Test
    fun homeShowsTheNativeAdAndATabSwitchShowsOneInterstitialThenTheFullScreenAdPerCapping() {
        val activity = AppLauncher.launch(laterRun = true)
        assertTrue(AppLauncher.texts(activity.findViewById(R.id.nativeAdsHome)).contains("Test Ad"))
        val banner = activity.findViewById<ViewGroup>(R.id.viewBannerAds)
        // The banner holder must be on screen, and the AdView must sit two levels down: the first
        // child of its first child.
        assertTrue(banner.isShown && (banner.getChildAt(0) as ViewGroup).getChildAt(0) is AdView)
        // Clears what the launch itself started, so the list checked below holds only what the tab
        // switches started.
        AppLauncher.started.clear()
        switchToGameThenSpeed(activity)
        // Page 2 is the Speed tab, so the ads did not stop the second switch.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        // List equality checks both the count and the order: one interstitial activity first, then
        // the full-screen native ad.
        assertEquals(listOf(AdActivity::class.java, NativeFullScreenActivity::class.java), AppLauncher.started)
    }
}

/** The user opens the Game tab, then the Speed tab. */
internal fun switchToGameThenSpeed(activity: Activity) {
    // Each selection is followed by a settle, so the first switch and anything it starts finish
    // before the second switch begins.
    val bar = activity.findViewById<BottomNavigationView>(R.id.mainNavigation)
    bar.selectedItemId = R.id.gamification
    AppLauncher.settle()
    bar.selectedItemId = R.id.list
    AppLauncher.settle()
}

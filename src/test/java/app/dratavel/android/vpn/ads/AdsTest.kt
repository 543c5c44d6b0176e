package app.dratavel.android.vpn.ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity
import com.google.android.gms.ads.AdActivity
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheNativeAdAndATabSwitchShowsOneInterstitialThenTheFullScreenAdPerCapping() {
        val activity = AppLauncher.launch(laterRun = true)
        assertTrue(texts(activity.findViewById(R.id.nativeAdsHome)).contains("Test Ad"))
        val bar = activity.findViewById<BottomNavigationView>(R.id.mainNavigation)
        AppLauncher.started.clear()
        bar.selectedItemId = R.id.gamification
        AppLauncher.settle()
        bar.selectedItemId = R.id.list
        AppLauncher.settle()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        assertEquals(listOf(AdActivity::class.java, NativeFullScreenActivity::class.java), AppLauncher.started)
    }
}

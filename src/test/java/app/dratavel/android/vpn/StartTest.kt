/*
 * Launches the app through AppLauncher as a first or later run and checks where it lands. A first
 * run must open LocaleHelperActivity with more than one language in its list. A later run must
 * open MainActivity on pager page 0. From there, each bottom-bar selection, followed by
 * AppLauncher.settle, must move the ViewPager2 to the matching page, and that page must hold the
 * expected fragment class.
 */
package app.dratavel.android.vpn

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.gamification.GameFragment
import app.dratavel.android.vpn.home.HomeFragment
import app.dratavel.android.vpn.setting.SettingFragment
import app.dratavel.android.vpn.speed.SpeedFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralveza.training.localize.helper.LocaleHelperActivity

/** The app starts from its launcher: the language choice on the first run, the four tabs later. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Runs after every test, whether it passed or failed, so the next test's launch always follows
     * AppLauncher.reset.
     */
    @After
    fun tearDown() = AppLauncher.reset()

    @Test
    fun firstRunOpensTheLanguageChoice() {
        val activity = AppLauncher.launch(laterRun = false)
        assertTrue(activity is LocaleHelperActivity)
        // The id comes from the localize library's R, not the app's, because the language list
        // belongs to that library's layout.
        val languages = activity.findViewById<RecyclerView>(ralveza.training.localize.helper.R.id.rcvLanguage)
        assertTrue(languages.adapter!!.itemCount > 1)
    }

    @Test
    fun laterRunOpensMainWhoseBottomBarSwitchesTheFourTabs() {
        val activity = AppLauncher.launch(laterRun = true) as FragmentActivity
        assertTrue(activity is MainActivity)
        val pager = activity.findViewById<ViewPager2>(R.id.mainViewpager)
        val bar = activity.findViewById<BottomNavigationView>(R.id.mainNavigation)
        assertEquals(0, pager.currentItem)
        listOf(
            R.id.gamification to GameFragment::class.java,
            R.id.list to SpeedFragment::class.java,
            R.id.form to SettingFragment::class.java,
            R.id.home to HomeFragment::class.java,
        ).forEachIndexed { index, (item, page) ->
            bar.selectedItemId = item
            AppLauncher.settle()
            // Item n of the list is expected on page n + 1, wrapping after the fourth:
            // gamification (n = 0) lands on page 1, and home (n = 3) lands on (3 + 1) % 4 = 0.
            val position = (index + 1) % 4
            assertEquals(position, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is its position, so position 2 finds the fragment tagged "f2".
            assertTrue(page.isInstance(AppLauncher.fragments(activity.supportFragmentManager).first { it.tag == "f$position" }))
        }
    }
}

/*
 * Exercises the Game tab's store and Home's premium screen. Every test launches a later run. The
 * companion keeps one Remote Config server up for the class and clears BillingApplication's static
 * instance, so each test's App builds billing anew. openStore waits until the app's own Remote
 * Config fetch has ended, with packages when online or a failed status when offline, before
 * switching to the Game tab and opening BillingActivity. The tests then read the points and VIP
 * time from AppPreference, set in-app purchases on BillingClient before or after the store opens,
 * and check what they add.
 */
package app.dratavel.android.vpn.billing

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.billing.dialog.PurchaseDialog
import app.dratavel.android.vpn.gamification.GameFragment
import app.dratavel.android.vpn.home.HomeFragment
import app.dratavel.android.vpn.splash.PolicyActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import replacement.remoteconfig.RemoteConfigServer

/**
 * The point/VIP store of the Game tab, its packages read by the app from the Remote Config
 * replacement, and the premium screen of Home, on the unpaid billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Lazy, so the application is fetched only when first used, which matters for the lazily
     * created app in the offline test.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val pref by lazy { AppPreference(app) }

    companion object {
        /**
         * Milliseconds in a day, used to check VIP time.
         */
        private const val DAY = 86_400_000L
        /**
         * Holds the running server so stopRemoteConfig can stop it; it is replaced each time
         * startRemoteConfig runs.
         */
        private var remoteConfig: RemoteConfigServer? = null

        /** Up before each test's App.onCreate, which asks Remote Config for the purchase table. */
        @BeforeClass @JvmStatic
        fun startRemoteConfig() {
            // Runs once before the class and again after the offline test, which stops the server.
            remoteConfig = AppLauncher.startRemoteConfig()
        }

        @AfterClass @JvmStatic
        fun stopRemoteConfig() = remoteConfig!!.stop()

        /** BillingApplication.get keeps its first instance for the JVM: each test's App must make its own. */
        @BeforeClass @JvmStatic
        fun forgetBilling() {
            // Sets the private static field named instance to null through reflection, so the next
            // BillingApplication.get creates a new instance.
            BillingApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun tearDown() {
        // Removes in-app purchases set by a test, then resets the app and clears billing, in that
        // order, so no purchase or old billing object reaches the next test.
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, null)
        AppLauncher.reset()
        forgetBilling()
    }

    @Test
    fun storeListsTheFourPackagesOfRemoteConfigAndAnUnpaidBuyChangesNothing() {
        val store = openStore()
        // Each expected row is the points and days strings formatted from the package table. Only
        // rows that are shown are compared, so hidden rows drop out through takeIf and mapNotNull.
        assertEquals(listOf(100 to 1, 200 to 3, 300 to 7, 400 to 30).map { (points, days) ->
            listOf(app.getString(R.string.points_billing, points), app.getString(R.string.day_billing, days))
        }, (0 until rowCount(store)).mapNotNull { row(store, it).takeIf(View::isShown)?.let { listOf(text(it, R.id.tvPoint), text(it, R.id.tvDes)) } })
        val first = row(store, 0)
        // The first row, 100 points and 1 day, must carry this price text.
        assertEquals("$0.99", text(first, R.id.tvPrice))
        first.performClick()
        // Without a test purchase set, the buy click returns nothing, so points, VIP time and the
        // premium flag all stay at their zero values.
        AppLauncher.settle()
        assertEquals(0, pref.point())
        assertEquals(0L, pref.timeVip)
        assertFalse(pref.isPurchased)
    }

    @Test
    fun aPurchaseSetByTheTestIsConsumedOnceAndAddsItsPointsAndVipDays() {
        // small_package matches the second row of the table, 200 points and 3 days. It is
        // unacknowledged, so the app consumes it.
        val json = """{"orderId":"GPA.1","productIds":["small_package"],"purchaseToken":"t1","purchaseState":0,"acknowledged":false}"""
        val start = System.currentTimeMillis()
        // The purchase is set after the Game tab shows but before the store opens, so the store's
        // own purchase query finds it.
        val store = openStore { BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, listOf(Purchase(json, ""))) }
        assertEquals(200, pref.point())
        // VIP time must reach at least start + 3 × 86,400,000 = start + 259,200,000 ms, which is
        // three days.
        assertTrue(pref.timeVip >= start + 3 * DAY)
        // Leaving the store and settling gives the app another chance to apply the purchase; still
        // 200 points means it was counted once. An in-app package does not set the premium flag.
        store.onBackPressed()
        AppLauncher.settle()
        assertEquals(200, pref.point())
        assertFalse(pref.isPurchased)
    }

    @Test
    fun aBuyAnsweredWithAPurchaseSetByTheTestAddsItsPointsAndShowsThePurchaseDialog() {
        // Here the purchase is set after the store is open, so it answers the buy click instead of
        // the store's opening query.
        val store = openStore() as FragmentActivity
        val json = """{"orderId":"GPA.3","productIds":["tiny_package"],"purchaseToken":"t3","purchaseState":0,"acknowledged":false}"""
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, listOf(Purchase(json, "")))
        // Clicks the first row through its view holder: the tiny_package purchase must add 100
        // points, as in the table's first row.
        store.findViewById<RecyclerView>(R.id.rvPackage).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle()
        assertEquals(100, pref.point())
        // The dialog is a fragment, so it is looked up among the store's fragments and must be
        // visible.
        assertTrue(AppLauncher.fragments(store.supportFragmentManager).any { it is PurchaseDialog && it.isVisible })
    }

    /**
     * LazyApplication ON delays creating the App until it is first used, after stopRemoteConfig,
     * so App.onCreate's fetch finds no server.
     */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun withoutTheRemoteConfigServerTheStoreShowsNoPackageAndNothingIsCharged() {
        // The finally block restarts the server even if an assertion fails, so the tests that
        // follow and the AfterClass stop find one running.
        stopRemoteConfig()
        try {
            // online = false makes openStore wait for a failed fetch instead of for packages.
            val store = openStore(online = false)
            // Rows may still exist in the adapter, but none may be shown.
            assertTrue((0 until rowCount(store)).none { row(store, it).isShown })
            assertEquals(0, pref.point())
            assertEquals(0L, pref.timeVip)
        } finally {
            startRemoteConfig()
        }
    }

    @Test
    fun premiumScreenShowsThreePlansAndStaysUnpaidAfterSubscribe() {
        val main = AppLauncher.launch(laterRun = true) as FragmentActivity
        // viewVip on Home's page opens the premium screen; settle then returns the activity it
        // lands on.
        page<HomeFragment>(main).requireView().findViewById<View>(R.id.viewVip).performClick()
        val premium = AppLauncher.settle()
        assertTrue(premium is PurchaseActivity)
        assertEquals("Weekly", text(premium, R.id.view_billing_tv_weekly))
        assertEquals("Monthly", text(premium, R.id.view_billing_tv_month_title))
        // The yearly button must show the free-trial text from resources, while the two plan
        // titles are fixed strings.
        assertEquals(app.getString(R.string.billing_start_free_trial), text(premium, R.id.view_billing_tv_buy_year))
        premium.findViewById<View>(R.id.view_billing_view_buy_month).performClick()
        AppLauncher.settle()
        // Subscribing to the monthly plan without a test purchase leaves the premium flag false.
        assertFalse(pref.isPurchased)
        premium.findViewById<View>(R.id.activity_purchase_tv_policy).performClick()
        // The policy link must open PolicyActivity.
        assertTrue(AppLauncher.settle() is PolicyActivity)
    }

    /** Opens the store from the Game tab once the app's Remote Config fetch has ended (online: with the purchase table). */
    private fun openStore(online: Boolean = true, beforeOpening: () -> Unit = {}): Activity {
        val main = AppLauncher.launch(laterRun = true) as FragmentActivity
        // The store builds its rows when it opens, so it must not open before the fetch has ended.
        // Online, that means the parsed in-app list is non-empty; offline, the last fetch status
        // is failure.
        AppLauncher.waitFor {
            if (online) BillingApplication.get(app).listInAppConfig.isNotEmpty()
            else FirebaseRemoteConfig.getInstance().info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE
        }
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.gamification
        AppLauncher.settle()
        // Runs with the Game tab already shown and the store not yet open, which lets a test add
        // purchases the store finds on opening.
        beforeOpening()
        page<GameFragment>(main).requireView().findViewById<View>(R.id.viewRegister).performClick()
        // Fails the test at once if viewRegister opened anything other than BillingActivity.
        return AppLauncher.settle().also { assertTrue(it is BillingActivity) }
    }

    /** The row at the position of the store's list, scrolled into view. */
    private fun row(store: Activity, position: Int): View {
        val list = store.findViewById<RecyclerView>(R.id.rvPackage)
        list.scrollToPosition(position)
        // One settle lets the RecyclerView lay out the scrolled position; until then
        // findViewHolderForAdapterPosition can return null, and the !! would throw.
        AppLauncher.settle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The adapter's count includes rows that are not shown, which is why callers filter on
     * isShown.
     */
    private fun rowCount(store: Activity) = store.findViewById<RecyclerView>(R.id.rvPackage).adapter!!.itemCount

    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The first fragment of type T among those AppLauncher.fragments returns for the activity; it
     * throws if there is none.
     */
    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T =
        AppLauncher.fragments(activity.supportFragmentManager).filterIsInstance<T>().first()
}

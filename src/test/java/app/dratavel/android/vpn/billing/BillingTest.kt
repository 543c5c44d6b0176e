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
import app.dratavel.android.vpn.billing.model.PurchaseInAppConfig
import app.dratavel.android.vpn.gamification.GameFragment
import app.dratavel.android.vpn.home.HomeFragment
import app.dratavel.android.vpn.splash.PolicyActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The point/VIP store of the Game tab and the premium screen of Home, on the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref by lazy { AppPreference(app) }

    companion object {
        private const val DAY = 86_400_000L

        /** BillingApplication.get keeps its first instance for the JVM: each test's App must make its own. */
        @BeforeClass @JvmStatic
        fun forgetBilling() {
            BillingApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun tearDown() {
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, null)
        AppLauncher.reset()
        forgetBilling()
    }

    @Test
    fun storeListsTheFourPackagesAndAnUnpaidBuyChangesNothing() {
        val rows = openStore().findViewById<RecyclerView>(R.id.rvPackage)
        assertEquals(4, rows.adapter!!.itemCount)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("$0.99", first.findViewById<TextView>(R.id.tvPrice).text.toString())
        first.performClick()
        AppLauncher.settle()
        assertEquals(0, pref.point())
        assertEquals(0L, pref.timeVip)
        assertFalse(pref.isPurchased)
    }

    @Test
    fun aPurchaseSetByTheTestIsConsumedOnceAndAddsItsPointsAndVipDays() {
        val json = """{"orderId":"GPA.1","productIds":["small_package"],"purchaseToken":"t1","purchaseState":0,"acknowledged":false}"""
        val start = System.currentTimeMillis()
        val store = openStore { BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, listOf(Purchase(json, ""))) }
        assertEquals(200, pref.point())
        assertTrue(pref.timeVip >= start + 3 * DAY)
        store.onBackPressed()
        AppLauncher.settle()
        assertEquals(200, pref.point())
        assertFalse(pref.isPurchased)
    }

    @Test
    fun aBuyAnsweredWithAPurchaseSetByTheTestAddsItsPointsAndShowsThePurchaseDialog() {
        val store = openStore() as FragmentActivity
        val json = """{"orderId":"GPA.3","productIds":["tiny_package"],"purchaseToken":"t3","purchaseState":0,"acknowledged":false}"""
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, listOf(Purchase(json, "")))
        store.findViewById<RecyclerView>(R.id.rvPackage).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle()
        assertEquals(100, pref.point())
        assertTrue(AppLauncher.fragments(store.supportFragmentManager).any { it is PurchaseDialog && it.isVisible })
    }

    @Test
    fun premiumScreenShowsThreePlansAndStaysUnpaidAfterSubscribe() {
        val main = AppLauncher.launch(laterRun = true) as FragmentActivity
        page<HomeFragment>(main).requireView().findViewById<View>(R.id.viewVip).performClick()
        val premium = AppLauncher.settle()
        assertTrue(premium is PurchaseActivity)
        assertEquals("Weekly", text(premium, R.id.view_billing_tv_weekly))
        assertEquals("Monthly", text(premium, R.id.view_billing_tv_month_title))
        assertEquals(app.getString(R.string.billing_start_free_trial), text(premium, R.id.view_billing_tv_buy_year))
        premium.findViewById<View>(R.id.view_billing_view_buy_month).performClick()
        AppLauncher.settle()
        assertFalse(pref.isPurchased)
        premium.findViewById<View>(R.id.activity_purchase_tv_policy).performClick()
        assertTrue(AppLauncher.settle() is PolicyActivity)
    }

    /** Opens the store from the Game tab, with the Remote Config purchase table (unreachable here) given by the test. */
    private fun openStore(beforeOpening: () -> Unit = {}): Activity {
        val main = AppLauncher.launch(laterRun = true) as FragmentActivity
        BillingApplication.get(app).listInAppConfig += listOf("tiny_package" to 1, "small_package" to 3, "medium_package" to 7, "large_package" to 30)
            .mapIndexed { i, (key, days) -> PurchaseInAppConfig(key, 100 * (i + 1), days) }
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.gamification
        AppLauncher.settle()
        beforeOpening()
        page<GameFragment>(main).requireView().findViewById<View>(R.id.viewRegister).performClick()
        return AppLauncher.settle().also { assertTrue(it is BillingActivity) }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T =
        AppLauncher.fragments(activity.supportFragmentManager).filterIsInstance<T>().first()
}

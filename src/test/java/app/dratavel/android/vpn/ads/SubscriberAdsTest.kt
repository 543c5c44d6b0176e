/*
 * Gives the billing client a premium_user subscription before launch. The app must then record the
 * user as purchased and show no native ad text, no banner, and no activity from tab switches or
 * from a return to the foreground.
 */
package app.dratavel.android.vpn.ads

import android.view.View
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A premium subscriber, found by the app's own purchase fetch, gets no ad anywhere. */
@RunWith(RobolectricTestRunner::class)
class SubscriberAdsTest {
    @After
    fun tearDown() {
        // Removes the subscription first, then resets, so later tests in the same JVM start
        // without it.
        BillingClient.setTestPurchases(BillingClient.ProductType.SUBS, null)
        AppLauncher.reset()
    }

    @Test
    fun aSubscriberGetsNoNativeInterstitialOrOpenAd() {
        val json = """{"orderId":"GPA.2","productIds":["premium_user"],"purchaseToken":"s1","purchaseState":0,"acknowledged":true,"autoRenewing":true}"""
        // Set before launch, so the app's own purchase fetch during start finds this subscription.
        BillingClient.setTestPurchases(BillingClient.ProductType.SUBS, listOf(Purchase(json, "")))
        val activity = AppLauncher.launch(laterRun = true)
        // The preference flag proves the app read the subscription; the ad checks below depend on
        // it.
        assertTrue(AppPreference(RuntimeEnvironment.getApplication()).isPurchased)
        assertFalse(AppLauncher.texts(activity.findViewById(R.id.nativeAdsHome)).contains("Test Ad"))
        assertFalse(activity.findViewById<View>(R.id.viewBannerAds).isShown)
        AppLauncher.started.clear()
        switchToGameThenSpeed(activity)
        AppLauncher.toBackgroundAndBack()
        // An empty list means neither the tab switches nor the return to the foreground started
        // any ad activity.
        assertEquals(emptyList<Class<*>>(), AppLauncher.started)
    }
}

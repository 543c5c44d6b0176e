/*
 * Sets up process-wide services when the app starts, holds an application-scoped ViewModel store,
 * and tracks the most recently started activity to drive purchase refreshes and app-open ads.
 * onCreate initializes libraries, the Koin modules and the download config, then publishes the
 * static instance and AppViewModel, registers for activity and process lifecycle callbacks, and
 * finally connects billing. onActivityStarted records currentActivity, and the process-level
 * onStart uses it to decide whether to show an app-open ad. mAppViewModelStore must be assigned
 * before any provider is built, because the viewModelStore getter reads it.
 */
package app.dratavel.android.vpn.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.SplashActivity
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitial
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity
import app.dratavel.android.vpn.ads.openapp.AppOpenAdManager
import app.dratavel.android.vpn.app.base.appDBBrowserModule
import app.dratavel.android.vpn.app.base.appDBModule
import app.dratavel.android.vpn.app.base.appPreferenceModule
import app.dratavel.android.vpn.app.utils.CountDownSaleEvent
import app.dratavel.android.vpn.app.utils.LogUtil
import app.dratavel.android.vpn.app.utils.initConfigDownloaderM3u8
import app.dratavel.android.vpn.app.utils.initPathDownloads
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.billing.BillingApplication
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.gamification.utils.NetworkUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.ads.AdActivity
import com.jeffmony.downloader.VideoDownloadManager
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.lib.crossexchange.config.CPCrossExInventoryManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application(), ViewModelStoreOwner, Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {
    private lateinit var mAppViewModelStore: ViewModelStore

    private var mFactory: ViewModelProvider.Factory? = null

    private var appOpenAdManager: AppOpenAdManager? = null

    private var billing: BillingApplication? = null

    var currentActivity: Activity? = null

    /**
     * Builds the AndroidViewModel factory on the first call and reuses the cached one after that.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

    private fun getAppViewModelProvider(): ViewModelProvider {

        // Uses this App as the store owner, so view models come from the application's store
        // rather than from an activity's.
        return ViewModelProvider(this, getAppFactory())
    }

    /**
     * Reads a lateinit field, so any access before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // The billing proxy activity is skipped entirely: it never becomes currentActivity and
        // does not trigger a purchase refresh.
        if (activity is ProxyBillingActivity) {
            return
        }
        currentActivity = activity
        // Ad screens are still recorded as current, but they do not refresh purchases.
        if (activity is AdActivity || activity is NativeFullScreenActivity) {

        } else {
            // Clears the queried flag and then re-fetches purchases each time a non-ad activity
            // starts; both calls do nothing while billing is null.
            billing?.isQueried = false
            billing?.fetchCurrentPurchase()
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }


    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Runs when the whole process comes to the foreground. No ad is shown if no activity has
     * started yet, if the current one is the splash or full-screen native screen, if the user is
     * VIP, or if an interstitial is already showing.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtil.c("ad Core Application onStart")
        currentActivity?.let {
            if (it is SplashActivity || it is NativeFullScreenActivity) {
                return
            }
            if (isVipAds()) {
                return
            }
            if (AdInterstitial.isShowing()) {
                return
            }
          appOpenAdManager?.showAdIfAvailable(currentActivity!!)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Only forwards to resetAdsOpen on the manager; it does not show anything itself.
     */
    fun showAdIfAvailable(activity: Activity?) {
        appOpenAdManager?.resetAdsOpen(activity)
    }

    var countDownSaleEvent: CountDownSaleEvent? = null

    companion object {
        /**
         * Assigned partway through onCreate, so code that runs in the earlier library inits cannot
         * read it yet.
         */
        lateinit var instance: App

        lateinit var appViewModelInstance: AppViewModel

        var currentDayTimeMillis: Long = 0

        var isConnectToVpnPro: Boolean = false

        lateinit var pathDirectory: String
    }

    override fun onCreate() {
        super<Application>.onCreate()
        MTCore.init(this)
        com.ralveza.intro.ads.utils.FireBaseLogEvents.init(this)
        CPCrossExInventoryManager.get().initConfig(applicationContext)
        startKoin {
            androidContext(this@App)
            modules(appPreferenceModule)
            modules(appDBModule)
            modules(appDBBrowserModule)
        }
        // Created before the AppViewModel request below, because that provider reads
        // viewModelStore.
        mAppViewModelStore = ViewModelStore()
        AwesomeDownloader.setClassOpen(MainActivity::class.java)
        pathDirectory = initPathDownloads()
        // The m3u8 downloader is configured only when initPathDownloads returned a non-empty path.
        if(pathDirectory.length > 0) {
            val configm3u8 = initConfigDownloaderM3u8(this, pathDirectory)
            VideoDownloadManager.getInstance().initConfig(
                configm3u8
            )
        }
        instance = this
        // This is the instance that the top-level appViewModel property returns.
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)

        NetworkUtils().checkThemeUseTime()
        appOpenAdManager = AppOpenAdManager()
        registerActivityLifecycleCallbacks(this)

        // Makes the onStart above fire each time the app returns to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Billing is set up last; until then, the safe calls in onActivityStarted skip the
        // purchase refresh.
        billing = BillingApplication.get(applicationContext)
        billing?.startConnect()
    }

    private fun onMainProcessInit() {

    }
}

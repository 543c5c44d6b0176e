/*
 * Runs the splash screen. It stores a network-derived time for VIP ad checks and asks the consent
 * SDK for its form. Once ads may be initialised, it sets up the ad SDKs, preloads ads, fetches
 * remote config and starts a Lottie animation. A main-thread handler fires setupDone five seconds
 * after the animation starts; setupDone chooses an app-open ad, a splash interstitial or no ad,
 * then moves on to language setup or MainActivity. The flags isAdsSplashShowed and isDestroy carry
 * state between these callbacks and the activity lifecycle.
 */
package app.dratavel.android.vpn

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import app.dratavel.android.vpn.ads.AdUtil
import app.dratavel.android.vpn.ads.ConsentSDK
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.ads.config.SourceHelper
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitial
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener
import app.dratavel.android.vpn.ads.location.LocationHelper
import app.dratavel.android.vpn.ads.nativeads.expand.AdNative
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenImp
import app.dratavel.android.vpn.ads.openapp.OpenAdHelper
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.app.base.BaseActivity
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AESEncryption
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.app.utils.LogUtil
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.app.utils.setTimeVipAds
import app.dratavel.android.vpn.databinding.FragmentSplashBinding
import app.dratavel.android.vpn.gamification.model.TimeNetwork
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.language.SetupLanguage
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import com.obroria.channelmanager.AdWell
import com.obroria.channelmanager.AdWellOptions
import com.ralveza.intro.intro.IntroActivity
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors
import org.json.JSONObject
import unnamed.SplashAdListener

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<FragmentSplashBinding>() {
    private val viewModel: TestViewModel by viewModels()
    /**
     * Set on first launch in setupDone, and makes openNextActivity open language setup instead of
     * MainActivity.
     */
    private var isOpenGuide = false
    /**
     * Lazy, so the open-ad load and the splash interstitial load share one SplashAdListener bound
     * to this activity.
     */
    private val listener by lazy { SplashAdListener(this) }
    /**
     * True only while an app-open ad shown from checkAndShowAds is on screen; onResume uses it to
     * continue once the ad closes.
     */
    private var isAdsSplashShowed = false
    /**
     * Checked by the remote config callback so that it stores nothing after the activity is
     * destroyed.
     */
    private var isDestroy = false
    /**
     * Uses the main looper so that setupDone, and the navigation it triggers, runs on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    val runnableShowViewBottom = Runnable { setupDone() }


    override fun getLayoutRes(): Int = R.layout.fragment_splash

    /**
     * Starts the view model download and works out the points needed to connect to the last used
     * server.
     */
    override fun initData() {
        viewModel.downloadFile()
        initPointToConnect()
    }

    override fun initView() {
        getTimeNetwork()
        // Ad init, ad loading and the splash animation start only from onInitAds, so the
        // five-second timer depends on the consent SDK calling it.
        ConsentSDK.getInstance().loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onDialogConsentDismiss(consentForm: FormError?) {
                LogUtil.m("NewConsentHelper Splash consentDialogDismiss")

                // Dismissing the form only syncs mediation consent; no ad setup happens on this
                // path.
                syncConsentForAdnetMediation()
            }

            override fun onInitAds() {
                LogUtil.m("NewConsentHelper Splash init Ads")
                initAds()
                loadAds()
                startSplashAnim()
            }

        })


    }

    override fun onDestroy() {
        isDestroy = true
        // Cancels the pending setupDone so a destroyed splash never shows ads or navigates.
        handler.removeCallbacks(runnableShowViewBottom)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before navigating so a second resume does not open the next screen
        // twice.
        if (isAdsSplashShowed) {
            isAdsSplashShowed = false
            openNextActivity()
        }
    }

    /**
     * Saves the remote source value only when it is non-empty; any exception is printed and
     * ignored.
     */
    private fun checkSource(mFirebaseRemoteConfig: FirebaseRemoteConfig) {
        try {
            val source = mFirebaseRemoteConfig.getString("dratavel_config_source")
            if (!TextUtils.isEmpty(source)) {
                SourceHelper.getInstance()
                    .putSourceOnline(source)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Exposes the lazy listener typed as ShowAdsListener for the ad loaders.
     */
    private val listenerValue: ShowAdsListener
        get() = listener

    /**
     * Requests the current time for the device's default time zone and stores it with
     * setTimeVipAds; on error it stores the saved timeVip value instead.
     */
    private fun getTimeNetwork() {
        // The request runs on its own single-thread executor, which both callbacks shut down so
        // its thread does not linger.
        val executor = Executors.newSingleThreadExecutor()
        AndroidNetworking.get("https://www.timeapi.io/api/Time/current/zone?")
            .addQueryParameter("timeZone", TimeZone.getDefault().id)
            .setPriority(Priority.LOW)
            .setExecutor(executor)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    executor.shutdown()
                    val gson = GsonBuilder().create()
                    val timeNetwork = gson.fromJson(response.toString(), TimeNetwork::class.java)
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so a response month of 3 becomes index 2
                    // (March). The indexed set assigns year, month, day, hour and minute, and
                    // seconds is the assigned value.
                    calendar[timeNetwork.year, timeNetwork.month - 1, timeNetwork.day, timeNetwork.hour, timeNetwork.minute
                    ] = timeNetwork.seconds
                    // Converts the calendar to epoch milliseconds before storing it.
                    calendar.time.time.setTimeVipAds()
                }

                override fun onError(anError: ANError) {
                    executor.shutdown()
                    AppPreference.get(this@SplashActivity).timeVip.setTimeVipAds()
                }
            })
    }

    /**
     * Requests location, initialises Mobile Ads with an empty callback, then initialises AdWell
     * with the AdMob app id, the test devices and logging turned off.
     */
    private fun initAds() {
        LocationHelper.INSTANCE.request()
        MobileAds.initialize(this) { }
        val builder: AdWellOptions = AdWellOptions.Builder()
            .withAdMob(
                getString(R.string.admob_id),
                AdUtil.getTestDevices()
            ).enableLogger(false)
            .build()
        AdWell.initialize(App.instance, builder)
    }

    private fun initConfig() {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(300)
                .build()
            // With this setting, fetched values are reused for up to 300 seconds before another
            // network fetch.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (isDestroy) {
                    return@addOnCompleteListener
                }
                val enc = mFirebaseRemoteConfig.getString("troyvnp_dm_downloader_enc")
                // Decrypts and saves the value only when it is non-blank; a null decrypt result is
                // saved as an empty string.
                if (enc.isNotEmpty() && enc.isNotBlank()) {
                    PreEncrypted.get(this).dmDownload = AESEncryption.decrypt(enc).orEmpty()
                }

                val encBannerDM = mFirebaseRemoteConfig.getString("troyvnp_dm_show_banner_enc")
                if (encBannerDM.isNotEmpty() && encBannerDM.isNotBlank()) {
                    PreEncrypted.get(this).dmShowBanner = AESEncryption.decrypt(encBannerDM).orEmpty()
                }

                val country_not_show_banner_wbv =
                    mFirebaseRemoteConfig.getString("country_not_show_banner_wbv")
                // Stored raw, without decryption, under the same key in app preferences.
                if (country_not_show_banner_wbv.isNotEmpty() && country_not_show_banner_wbv.isNotBlank()) {
                    appPreference.putString(
                        "country_not_show_banner_wbv",
                        country_not_show_banner_wbv
                    )
                }
                // Inventory config is refreshed once the callback runs, whether or not the fetch
                // task succeeded.
                AdsInventoryManager.get().fetchConfig()
                checkSource(mFirebaseRemoteConfig)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the points for the last used server. A paid normal channel costs priceVpnNormal and a
     * free one costs 0. A pro channel costs priceVpnPro. A missing or unknown server costs 0.
     */
    private fun initPointToConnect() {
        // With no latest server the id is 0, which matches a channel only if one has id 0.
        val idCurrentChannel = appPreference.latestServer?.id ?: 0
        val channelNormal =
            appPreference.lstChannelNormal.firstOrNull { it.id == idCurrentChannel }
        // Normal channels are searched first, so an id found in both lists is priced as normal.
        if (channelNormal != null) {
            if (!channelNormal.isFree)
                appPreference.pointToConnect = AdsInventoryManager.get().priceVpnNormal
            else
                appPreference.pointToConnect = 0
            return
        }
        val channelPro = appPreference.lstChannelPro.firstOrNull { it.id == idCurrentChannel }
        if (channelPro != null) {
            appPreference.pointToConnect = AdsInventoryManager.get().priceVpnPro
            return
        }

        appPreference.pointToConnect = 0
    }

    /**
     * VIP users skip all preloads. The intro native full-screen ad loads only on first launch, and
     * the main native ad loads if any of the three native placements may show.
     */
    private fun loadAds() {
        if (isVipAds()) return
        if (appPreference.isFirst) {
            IntroActivity.loadNativeFullScreen(this, "ca-app-pub-0000000000000000/0000000000")
        }
        if (AdsUtils.canShowAds(this, "nt_main") ||
            AdsUtils.canShowAds(this, "nt_server") ||
            AdsUtils.canShowAds(this, "nt_web_view")
        )
            AdNative.INSTANCE.load(this, "nt_main")
        // The open ad and the splash interstitial report to the shared listener; the home
        // interstitial is preloaded without a listener.
        OpenAdHelper.INSTANCE.load(listenerValue)
        AdInterstitial.load(this, AdInterstitial.PlacementLoad.Splash, listenerValue)
        AdInterstitial.load(this, AdInterstitial.PlacementLoad.Home)
        NativeFullScreenImp.INSTANCE.load(this)
    }

    /**
     * Checks run in order. If the device is offline, app_open is disabled or the user is VIP, it
     * moves on at once. Otherwise it tries the app-open ad, then a loaded and active splash
     * interstitial, and otherwise moves on directly.
     */
    private fun checkAndShowAds() {
        // Set before any branch, so it records that the decision ran even when no ad appears.
        adShowed = true
        val adsIn = AdsInventoryManager.get()
        val openAd = adsIn.getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || !openAd.isEnableAdmob || isVipAds()) {
            openNextActivity()
            return
        }

        // When the open ad shows, navigation waits for onResume.
        if (OpenAdHelper.INSTANCE.show(this)) {
            isAdsSplashShowed = true
            return
        }

        // Requires both the active placement flag and a loaded splash interstitial.
        if (adsIn.getAdsPlacement("it_splash").isActive &&
            AdInterstitial.isLoaded(AdInterstitial.PlacementLoad.Splash)
        ) {
            // Closing the interstitial stamps the it_switch_tab time-capping clock with the
            // current time, then navigates.
            AdInterstitial.show(
                this,
                loadPlacement = AdInterstitial.PlacementLoad.Splash,
                listener = {
                    AdsConfigPreferences.getInstance(this)
                        .putTimeCapping(
                            "it_switch_tab",
                            System.currentTimeMillis()
                        )
                    openNextActivity()
                }
            )
            return
        }

        openNextActivity()
    }

    /**
     * Finishes the splash after starting the next screen, so pressing back does not return to it.
     */
    private fun openNextActivity() {
        if (isOpenGuide) {
            SetupLanguage.startLanguage(this, false)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    var adShowed = false
    /**
     * Clears the first-launch flag here, so only this run routes to the guide.
     */
    fun setupDone() {
        if (appPreference.isFirst) {
            isOpenGuide = true
            appPreference.isFirst = false
        }
        checkAndShowAds()
    }

    private fun startSplashAnim() {
        // setupDone runs 5000 ms after this point whether or not the config fetch or the ad loads
        // have finished.
        handler.postDelayed(runnableShowViewBottom, 5000)

        binding.lottieView.addAnimatorUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float? ?: 0f

            // A null animated value counts as 0. The bar stays visible until the value reaches 1.0
            // and tracks it from 0 to 100; for example, 0.42 gives 42.
            binding.progress.show(animatedValue != 1.0f)
            binding.progress.progress = (animatedValue * 100).toInt()
        }
        // The config fetch starts together with the animation, so its results can arrive after the
        // five-second timer has fired.
        initConfig()
        binding.lottieView.setAnimation(R.raw.splash)
        binding.lottieView.playAnimation()
        // Returning users see the design and intro sections during the splash; on first launch
        // they stay as laid out.
        if (!appPreference.isFirst) {

            binding.llDesign.visible()
            binding.llIntro.visible()
        }

    }

    /**
     * Sets fixed GDPR and CCPA values in Vungle and consent status 1 with tracking allowed in
     * MBridge, the same values on every dismissal.
     */
    private fun syncConsentForAdnetMediation() {
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
        VunglePrivacySettings.setCCPAStatus(true)
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, 1)
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false)
    }

}

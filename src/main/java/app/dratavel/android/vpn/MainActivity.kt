/*
 * Hosts the main screen and ties together in-app updates, notification permission, a bound widget
 * service, startup loading and a simple listener list for fragments. initView starts the update
 * check, fills PreEncrypted from MTCore, loads ads and videos, offers the clipboard URL dialog and
 * tracks the keyboard, while initData asks for notification access, which on success binds
 * WidgetService. Companion functions take the activity as a parameter, so launcher callbacks, the
 * snackbar action and posted runnables all reach the instance the same way. The shared Handler
 * carries delayed notification refreshes and is cleared in onDestroy, along with the update
 * listener and the service binding.
 */
package app.dratavel.android.vpn

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitial
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.base.BaseActivity
import app.dratavel.android.vpn.app.ext.allPermissionGranted
import app.dratavel.android.vpn.browser.model.KeyboardState
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.browser.videoextractor.UrlCopiedDialog
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.ActivityMainBinding
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.service.BaseServiceMessageFCM
import app.dratavel.android.vpn.service.WidgetService
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionChecker

@Suppress("UNUSED_PARAMETER")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Set true in onServiceConnected and false on disconnect or a successful unbind; bindService
     * uses it to choose between binding and just starting the service again.
     */
    private var isConnect = false
    /**
     * Stays null until a binder of type WidgetBinder arrives, and while it is null
     * runUpdateNotification does nothing.
     */
    private var widgetService: WidgetService? = null
    private val viewModel: TestViewModel by viewModels()
    private val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Starts as FLEXIBLE and may be raised to IMMEDIATE by checkUpdate; checkUpdateOnResume reads
     * it to choose between the restart snackbar and resuming an immediate flow.
     */
    private var appUpdateType = AppUpdateType.FLEXIBLE
    /**
     * Kept so that onDestroy can unregister the same listener instance that checkUpdate
     * registered.
     */
    private var installListener: InstallStateUpdatedListener? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is WidgetService.WidgetBinder) {
                widgetService = service.service
            }
            isConnect = true
            // The service is started after every connection, even when the binder was not a
            // WidgetBinder.
            WidgetService.start(this@MainActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isConnect = false
        }
    }

    private var hasNotificationPermissionGranted = false

    companion object {
        @JvmStatic
        private fun onNotificationPermissionResult(activity: MainActivity, granted: Boolean) {
            // After a denial, API 33 and above either asks again or points to settings; below API
            // 33 a denial shows nothing.
            if (!granted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // When a rationale is due, the request goes back through
                        // showNotificationPermissionRationale, which can launch the permission
                        // prompt again while notifications are still off.
                        if (PermissionChecker.shouldShowRationale(activity)) {
                            activity.showNotificationPermissionRationale()
                        } else {
                            activity.showSettingDialog()
                        }
                    }
                }
            } else {
                activity.bindService()
            }
        }

        private fun onUpdateFlowResult(result: ActivityResult) {
            // The result of the update flow is not acted upon.
            result.resultCode
        }

        /**
         * Runs for every install state change, but only DOWNLOADED shows the snackbar; progress
         * states such as DOWNLOADING are ignored.
         */
        private fun onInstallStateUpdated(activity: MainActivity, installState: InstallState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                activity.showSnackBarForCompleteUpdate()
            }
        }

        private fun onCompleteUpdateAction(activity: MainActivity, view: View) {
            // completeUpdate installs the downloaded flexible update and restarts the app; it does
            // nothing if checkUpdate never created the manager.
            activity.appUpdateManager?.completeUpdate()
        }

        @JvmStatic
        private fun runShowDialogCopyUrl(activity: MainActivity) {
            activity.showDialogCopyUrl()
        }

        @JvmStatic
        private fun runUpdateNotification(activity: MainActivity) {
            activity.widgetService?.initWidgetNotification()
        }

        @JvmStatic
        private fun postKeyboardVisibility(show: Boolean) {
            EventBus.getDefault().post(KeyboardState(show))
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the activity is started.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onNotificationPermissionResult(
                this, it
            )
        }

    private val updateFlowResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onUpdateFlowResult(
                it
            )
        }

    /**
     * Storage permission is only required below API 30: on API 29 without WRITE_EXTERNAL_STORAGE,
     * loadFile skips the video query, while from API 30 on it always runs.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            allPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            true
        }
    }

    ///region check update

    private fun checkUpdate() {
        // Exceptions thrown while creating the manager or attaching the listener are dropped; the
        // info task has no failure listener, so a failed lookup just starts no flow.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // Built now but registered only after an update is known to be available.
            val installStateUpdatedListener = InstallStateUpdatedListener {
                onInstallStateUpdated(this@MainActivity, it)
            }
            installListener = installStateUpdatedListener
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo?.updateAvailability() == UPDATE_AVAILABLE) {
                    appUpdateType = AppUpdateType.FLEXIBLE
                    // Staleness counts the days since the store learned of the update and is null
                    // when unknown: 12 days gives IMMEDIATE, while 9 days or null keeps FLEXIBLE.
                    if (appUpdateInfo.clientVersionStalenessDays() != null &&
                        appUpdateInfo.clientVersionStalenessDays()!! >= 10
                    ) {
                        appUpdateType = AppUpdateType.IMMEDIATE
                    }
                    // Registered before the flow starts so that the DOWNLOADED state of a flexible
                    // download reaches onInstallStateUpdated.
                    appUpdateManager!!.registerListener(installStateUpdatedListener)
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateFlowResultLauncher,
                        AppUpdateOptions.defaultOptions(appUpdateType)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun checkUpdateOnResume() {
        // Does nothing until checkUpdate has set appUpdateManager.
        appUpdateManager?.let { appUpdateManager ->
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateType == FLEXIBLE) {
                    // A flexible download that finished while the app was in the background brings
                    // the snackbar back when the user returns.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showSnackBarForCompleteUpdate()
                    }
                } else if (appUpdateType == IMMEDIATE) {
                    // This availability means an immediate update the app started is still
                    // running, so the flow is started again to keep the user on the update screen.
                    if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            this@MainActivity.appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                updateFlowResultLauncher,
                                AppUpdateOptions.defaultOptions(appUpdateType)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    ///endregion

    //region domain
    // Fills PreEncrypted with the values from MTCore, one after another.
    private fun decDomain() {
        // Runs on the IO dispatcher, and each async is awaited at once, so no two MTCore calls
        // overlap; if one call throws, the coroutine fails and the later setters are not run, and
        // the same happens when lifecycleScope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            PreEncrypted.get(this@MainActivity).apply {
                setDmav(async { MTCore.dmav() }.await())
                setEpav(async { MTCore.epav() }.await())
                setTxav(async { MTCore.txav() }.await())
                setPhdvav(async { MTCore.phdvav() }.await())
                setPbav(async { MTCore.pbav() }.await())
                setInsav(async { MTCore.insav() }.await())
                setVmav(async { MTCore.vmav() }.await())
                setYpav(async { MTCore.ypav() }.await())
                setXvav(async { MTCore.xvav() }.await())
                setXhav(async { MTCore.xhav() }.await())
                setPhav(async { MTCore.phav() }.await())
                setJhdav(async { MTCore.jhdav() }.await())
                setRgphdv(async { MTCore.rgphdv() }.await())
                setRgep(async { MTCore.rgep() }.await())
                setRgxa(async { MTCore.rgxa() }.await())
                setRgxb(async { MTCore.rgxb() }.await())
                setRgxc(async { MTCore.rgxc() }.await())
                setSpav(async { MTCore.spav() }.await())
                setFhav(async { MTCore.fhav() }.await())
                setHvav(async { MTCore.hvav() }.await())
            }
        }
    }

    //endregion


    ///region: ads open
    private fun initAdsOpen() {
        // Loads the Home2 interstitial, then shows the app-open ad only when the application
        // object is App; any exception is printed and startup goes on.
        try {
            AdInterstitial.load(this, AdInterstitial.PlacementLoad.Home2)
            if (application is App) {
                (application as App).showAdIfAvailable(this)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    ///endregion

    interface MainListener {
        /**
         * Every method has an empty default body, so a listener overrides only the events it
         * needs.
         */
        fun openBrowser(url: String) {}

        fun openUrl(url: String) {}

        fun changeFile(videos: List<Video>? = null, action: Int) {}
    }


    /**
     * Listeners in subscription order with no duplicates, since subscribeMainObserve checks
     * contains first; showDialogCopyUrl and notifyOpenUrl iterate it on the caller's thread.
     */
    private val mainObserver = ArrayList<MainListener>()


    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    /**
     * Each emission of flagUpdateListVideo reloads the videos, and if the LiveData already holds a
     * value, that value is delivered once the activity is started, which causes one more reload.
     */
    private fun loadData() {
        showNotificationPermissionRationale()
        viewModel.downloadFile()
        appViewModel.flagUpdateListVideo.observe(this) {
            loadFile()
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        checkUpdate() // check update.
        decDomain()
        initAdsOpen() // init ads open
        loadFile()
        // post queues the dialog on the root view's message queue, so it opens after initView
        // returns, not during setup.
        if (appPreference.isUnderstand) {
            binding.root.post { runShowDialogCopyUrl(this@MainActivity) }
        }
        BaseServiceMessageFCM.checkNotifyPermission(this)
        // Keyboard open and close events go out as KeyboardState on the default EventBus, so
        // subscribers get them without holding a reference to this activity.
        KeyboardVisibilityEvent.setEventListener(
            this@MainActivity
        ) { isOpen -> postKeyboardVisibility(isOpen) }
    }

    fun loadFile() {
        if (checkPermission()) {
            viewModel.getAllVideos(this)
        }
    }

    fun bindService() {
        // BIND_AUTO_CREATE creates the service if needed, and onServiceConnected then starts it;
        // when already connected, only the start call is repeated.
        if (!isConnect) {
            Intent(this, WidgetService::class.java).also { intent ->
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        } else {
            WidgetService.start(this)
        }
    }


    fun unBindService() {
        try {
            // unbindService throws IllegalArgumentException when nothing is bound; that is caught
            // and printed, and isConnect then keeps its old value.
            unbindService(serviceConnection)
            isConnect = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialogCopyUrl() {
        // A null result from the clipboard lookup means no dialog is shown.
        val url = viewModel.getLatestInClipboard(this@MainActivity)
        url?.let { str ->
            UrlCopiedDialog(binding.root.context, str) {
                // Confirming the dialog sends the copied URL to every subscribed listener's
                // openBrowser.
                mainObserver.forEach {
                    it.openBrowser(str)
                }
            }.show()
        }
    }


    ///region: permission notification
    private fun showNotificationPermissionRationale() {
        // With the preference off, nothing happens, including no service binding.
        if (!appPreference.isShowNotify) return
        // If notifications are already enabled, the service is bound without asking; below API 33
        // there is no runtime permission to request, so only the settings dialog is left.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            bindService()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showSettingDialog()
        }
    }

    private fun showSettingDialog() {
        val permissionName = getString(R.string.denied_permission_camera)
        DeniedPermissionDialog(this, permissionName).show()
    }
    //endregion

    private fun showSnackBarForCompleteUpdate() {
        try {
            // Anchored on viewUpdateInApp and shown with LENGTH_INDEFINITE, so it stays until its
            // action is used or it is dismissed; only Resources.NotFoundException is caught.
            val snackbar = Snackbar.make(
                findViewById(R.id.viewUpdateInApp),
                R.string.app_update_message,
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(R.string.app_update_action) {
                onCompleteUpdateAction(this, it)
            }
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * region key back
     * */
    var exitTime = 0L


    override fun onDestroy() {
        // Pending notification refreshes are removed first, so no posted runnable touches the
        // activity after it is destroyed.
        handle.removeCallbacksAndMessages(null)
        installListener?.let { appUpdateManager?.unregisterListener(it) }
        unBindService()

        super.onDestroy()
    }

    /**
     * endregion
     * */

    /**
     * notification action.
     * */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Only intents with from_widget set to true change navigation; other new intents are
        // ignored.
        val fromWidget = intent.getBooleanExtra("from_widget", false)
        if (fromWidget) {
            val fragment = supportFragmentManager.findFragmentById(R
                .id.host_fragment)
            val navController = (fragment as NavHostFragment).navController
            // When another screen is on top, the back stack is popped up to mainFragment, which
            // stays, then the home tab is selected and the notify status is set.
            if (navController.currentDestination?.id != R.id.mainFragment) {
                navController.popBackStack(R.id.mainFragment, false)
            }
            val mainViewModel = viewModel
            // postValue hands the values to the main thread later, so observers see them after
            // onNewIntent returns.
            mainViewModel.currentTab.postValue(R.id.home)
            mainViewModel.notifyStatus.postValue(fromWidget)
        }
    }

    private val handle = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        checkUpdateOnResume()
    }

    fun subscribeMainObserve(listener: MainListener) {
        // Comparison uses equals, so subscribing the same listener twice keeps one entry.
        if (mainObserver.contains(listener)) return
        mainObserver.add(listener)
    }

    fun unsubscribeMainObservation(listener: MainListener) {
        // Removing a listener that was never subscribed leaves the list unchanged.
        mainObserver.remove(listener)
    }

    fun notifyOpenUrl(url: String) {
        mainObserver.forEach {
            it.openUrl(url)
        }
    }

    fun updateNotification() {
        // Each call cancels pending refreshes and schedules a new one 1000 ms later, so three
        // calls within half a second give one refresh a second after the last call.
        handle.removeCallbacksAndMessages(null)
        handle.postDelayed({ runUpdateNotification(this) }, 1000)
    }

    var isShowViewCalculator = true
}

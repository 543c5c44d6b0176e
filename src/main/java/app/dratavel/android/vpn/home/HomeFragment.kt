/*
 * Runs the home screen of an OpenVPN client: it starts and stops the tunnel, mirrors its state in
 * the UI, and shows ads, VIP days and cross-promotion entries. A local "connectionState" broadcast
 * from the service updates the activity-scoped TestViewModel, and LiveData observers set up in
 * initData redraw the views. Taps, widget launches and servers picked elsewhere all lead to
 * prepareVpn, which may ask for VPN consent before startVpn hands the profile to OpenVpnApi. The
 * flags vpnStart and failureToPrepare are shared by these paths, and the RECONNECTING branch
 * consumes failureToPrepare.
 */
package app.dratavel.android.vpn.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.MainActivity.MainListener
import app.dratavel.android.vpn.MainFragment
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.SplashActivity
import app.dratavel.android.vpn.ads.AdUtil
import app.dratavel.android.vpn.ads.exitapp.ExitAdDialog
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.billing.BillingApplication
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.billing.listener.BillingCurrentAppPurchaseListener
import app.dratavel.android.vpn.billing.utils.toDay2
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentMain2Binding
import app.dratavel.android.vpn.dialog.DialogConnectedFragment
import app.dratavel.android.vpn.dialog.DialogDisconnectFragment
import app.dratavel.android.vpn.home.viewmodel.HomeViewModel
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.lazycoder.cakevpn.CheckInternetConnection
import app.dratavel.lazycoder.cakevpn.adapter.interfaces.ChangeServer
import app.dratavel.lazycoder.cakevpn.model.Server
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.model.ConnectStatus
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements ChangeServer to restart on a new server, the billing listener to show VIP days, and
 * MainListener so MainActivity can forward browser actions to this screen.
 */
class HomeFragment :
    BaseFragment<FragmentMain2Binding, HomeViewModel>(),
    ChangeServer,
    BillingCurrentAppPurchaseListener,
    MainListener {
    /**
     * Time in ms of the last back press that showed the exit hint. Because it starts at 0, the
     * first press always shows the hint and never exits.
     */
    private var exitTime: Long = 0

    /**
     * Set in initView only when the host is a MainActivity. It is used to refresh the notification
     * after each status change and to unsubscribe in onDestroy.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Handles the service's "connectionState" broadcasts. It is registered with the local
     * broadcast manager in initView and unregistered in onDestroy.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // API 33 added a typed getSerializableExtra, hence the version split. A missing or
                // wrongly typed extra yields null in both branches.
                val connectStatus = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                    "connectStatus",
                    ConnectStatus::class.java
                ) else intent.getSerializableExtra("connectStatus") as? ConnectStatus
                val vpnStatus = testViewModel.vpnStatus.value
                val state = intent.getStringExtra("state")
                // A CONNECTED broadcast counts as a fresh connection only when the stored status
                // is something other than CONNECTED or RECONNECTING, null included. Repeated
                // CONNECTED broadcasts therefore do not fire the connect-done event again.
                if (state == "CONNECTED" && (vpnStatus != "CONNECTED" && vpnStatus != "RECONNECTING")) {
                    testViewModel.notifyConnectDone(true)
                    testViewModel.updateTimeConnect()
                }
                // Passes the service-reported duration to the model. This step is skipped when the
                // broadcast carries no status object.
                connectStatus?.let {
                    testViewModel.updateTimeConnectFromReceiver(it.duration)
                }
                // setStatus ignores a null state, so such a broadcast leaves vpnStatus as it is.
                // connectStatus is still posted below, even as null, which hides the traffic
                // panel.
                setStatus(state)
                testViewModel.connectStatus.postValue(connectStatus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True once startVpn has handed a profile to OpenVpnApi, or isServiceRunning found the service
     * connected. It is cleared by stopVpn, by the DISCONNECTED branch and by a failed start seen
     * in RECONNECTING. prepareVpn uses it to choose between connecting and disconnecting.
     */
    private var vpnStart: Boolean = false

    /**
     * Scoped to the activity, so status, timer and selected server outlive this fragment's view
     * and are shared with sibling fragments.
     */
    private val testViewModel by activityViewModels<TestViewModel>()
    /**
     * Set when consent is refused or startVpn cannot start. The RECONNECTING observer branch reads
     * it, restores the idle UI and resets it to false.
     */
    var failureToPrepare = false

    private var connection: CheckInternetConnection? = null
    private var isSelectServer: Boolean = false
    var exitAdDialog: ExitAdDialog? = null

    /**
     * Registered as a field, before the fragment is created, as activity-result launchers require.
     * prepareVpn launches the system VPN consent screen through it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVpnPermissionResult(result)
        }
    private val billingApplication = BillingApplication.get(App.instance)

    /**
     * Lazy, so one callback is built and then reused across resume and pause cycles. For non-VIP
     * users the press is swallowed while the exit ad dialog reports it is showing; otherwise the
     * double-press exit check runs.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isVipAds()) {
                    showMessageBackPress()
                } else {
                    if (exitAdDialog?.isShowExitAds() == true) {
                        return
                    } else {
                        showMessageBackPress()
                    }
                }
            }
        }
    }

    private fun initializeAll() {
        // When isCreate() is false, seeds the server card with latestServer, which the
        // connect-done observer stores after each successful connection.
        if (!isCreate()) {
            testViewModel.currentChannel.postValue(appPreference.latestServer)
        }
        connection = CheckInternetConnection()
    }

    /**
     * Syncs the UI with the service's status when the view is created. If the service is already
     * connected, it sets vpnStart and re-posts the current connectStatus so its observer redraws
     * the traffic panel.
     */
    private fun isServiceRunning() {
        val status = OpenVPNService.getStatus()
        setStatus(status)
        if (status == "CONNECTED") {
            vpnStart = true
            testViewModel.connectStatus.postValue(testViewModel.connectStatus.value)
        }
    }

    private fun onSwitchTabClicked(view: View) {
        activity?.let {
            // An interstitial is shown first, and the cross-exchange screen opens from its
            // callback.
            AdsUtils.showAdsInter(
                "it_switch_tab",
                it,
                binding.viewLoadingAds.viewLoading
            ) {
                CrossExchangeActivity.open(it, AdUtil.CP_SOURCE)
            }
        }
    }

    /**
     * Reached when the consent screen closes. On success it tries startVpn, which may itself set
     * failureToPrepare.
     */
    private fun onVpnPermissionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startVpn()
        } else {
            failureToPrepare = true
            toast("Permission Deny !! ")
        }
        // With the flag set, posting RECONNECTING makes the observer reset the UI to "tap to
        // connect". On a clean start nothing is posted here.
        if (failureToPrepare) {
            testViewModel.vpnStatus.postValue("RECONNECTING")
        }
    }

    private fun onChooseVpnClicked(view: View) {
        activity?.findNavController(R.id.host_fragment)
            ?.let { navController ->
                if (navController.currentDestination?.id == R.id.mainFragment) {
                    replaceFragment(R.id.action_mainFragment_to_listFragment)
                }
            }
    }

    /**
     * Moves the ad block inside layoutConnect. Bias 1 puts it at the bottom while no traffic stats
     * are shown; bias 0 puts it at the top while they are.
     */
    private fun changeVerticalBias(biasedValue: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutConnect)
        constraintSet.setVerticalBias(R.id.layoutAds, biasedValue)
        constraintSet.applyTo(binding.layoutConnect)
    }

    private fun confirmDisconnect() {
        openDialogFragment(DialogDisconnectFragment())
    }

    private fun hideProgress() {
        binding.progressBar.apply {
            pauseAnimation()
            gone()
        }
        binding.animationView.apply {
            pauseAnimation()
            gone()
        }
    }

    /**
     * Positive counts show the badge with the number; zero or negative hides it.
     */
    private fun hideViewNewApp(countApp: Int) {
        if (countApp > 0) {
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = "$countApp"
        } else {
            binding.tvNewApp.visibility = View.GONE
        }
    }

    private fun showProgress() {
        binding.animationView.apply {
            visible()
            // isAnimating is checked so that repeated intermediate statuses leave loops that are
            // already running alone.
            if (!isAnimating) {
                playAnimation()
            }
        }
        binding.progressBar.apply {
            visible()
            if (!isAnimating) {
                playAnimation()
            }
        }
    }

    private fun startVpn() {
        // Connects to the server held in the shared model. An empty ovpn profile is handled like a
        // thrown exception: failureToPrepare is set and a retry toast appears.
        val serverSelect = testViewModel.serverSelectToConnect
        val vpn = serverSelect.toServer()
        if (vpn.ovpn.isNotEmpty()) {
            try {
                OpenVpnApi.startVpn(
                    context,
                    vpn.ovpn,
                    vpn.country,
                    vpn.ovpnUserName,
                    vpn.ovpnUserPassword
                )
                // Tapping the service notification then opens SplashActivity.
                OpenVPNService.setNotificationActivityClass(SplashActivity::class.java)
                // Set as soon as the request is handed over, long before any CONNECTED status
                // arrives.
                vpnStart = true
            } catch (e: IOException) {
                e.printStackTrace()
                failureToPrepare = true
                toast(R.string.try_again)
            } catch (e: RemoteException) {
                e.printStackTrace()
                failureToPrepare = true
                toast(R.string.try_again)
            }
        } else {
            failureToPrepare = true
            toast(R.string.try_again)
        }
    }

    /**
     * Returns true only if no step threw. It posts RECONNECTING rather than DISCONNECTED; when
     * failureToPrepare is false, the observer shows "connecting" until the service broadcasts its
     * real state.
     */
    private fun stopVpn(): Boolean {
        try {
            testViewModel.disconnect()
            OpenVPNThread.stop()
            testViewModel.vpnStatus.postValue("RECONNECTING")
            vpnStart = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Works as a toggle. When no tunnel is running, VpnService.prepare returns a consent intent if
     * permission is missing, or null if it is already granted, in which case the VPN starts
     * directly. RECONNECTING is posted at once, before consent or start completes.
     */
    private fun prepareVpn() {
        if (!vpnStart) {
            // If any of the three checks fails, the same no-internet toast is shown.
            if (isNetworkAvailable() && Cpc.kp() && MTCore.isn()) {
                val intent = VpnService.prepare(requireContext())
                if (intent != null && Cpc.kp() && MTCore.isn()) {
                    resultLauncher.launch(intent)
                } else {
                    startVpn()
                }
                testViewModel.vpnStatus.postValue("RECONNECTING")
            } else {
                toast("you have no internet connection !!")
            }
        } else if (stopVpn()) {
            toast("Disconnect Successfully")
        } else {
            toast("Nothing")
        }
    }

    private fun updateTimeConnect() {
        val currentTime = testViewModel.timeConnect.value ?: return
    }

    /**
     * postValue makes this callable from any thread. When several posts come close together,
     * observers may see only the last one.
     */
    fun setStatus(connectionState: String?) {
        if (connectionState == null) return
        testViewModel.vpnStatus.postValue(connectionState)
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        binding.animationView.setAnimation(R.raw.connect_world)
        // -1 is Lottie's infinite repeat count, so both animations loop until paused.
        binding.animationView.setRepeatCount(-1)
        binding.progressBar.setAnimation(R.raw.connect_progress)
        binding.progressBar.setRepeatCount(-1)
        // For each connect-done event, passes the server price to updatePoint and swaps the button
        // for the connected animation. It also saves the server as latestServer and opens the
        // connected dialog with a browser action.
        testViewModel.connectDone.observe(viewLifecycleOwner) {
            updatePoint(testViewModel.serverSelectToConnect.price)
            binding.animationConnectedHome.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
            binding.vpnBtn.apply {
                visibility = View.INVISIBLE
            }
            appPreference.latestServer = testViewModel.serverSelectToConnect
            openDialogFragment(DialogConnectedFragment().apply {
                actionPrivateBrowser = OpenBrowserLambda(this@HomeFragment)
            })
        }
        // CONNECTED, RECONNECTING, CONNECTRETRY, empty and DISCONNECTED each have their own
        // branch. Any other status string falls to else and shows the progress animations.
        testViewModel.vpnStatus.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            binding.tvConnected.show(status == "CONNECTED")
            when (status) {
                "CONNECTED" -> {
                    binding.animationConnectedHome.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                    binding.vpnBtn.apply {
                        visibility = View.INVISIBLE
                    }
                    appPreference.isConnected = true
                    hideProgress()
                    val timeConnect = testViewModel.timeConnect.value
                    // Until the timer has a value, the plain "connected" label is shown; later
                    // timeConnect emissions replace it.
                    if (timeConnect == null) {
                        binding.tvStatus.text = getString(R.string.label_connected)
                    } else {
                        binding.tvStatus.text = testViewModel.convertTime(timeConnect)
                    }
                    testViewModel.updateConnected()
                }

                "RECONNECTING" -> {
                    // A refused consent or failed start arrives as RECONNECTING with the flag set,
                    // so the idle UI is restored instead of "connecting". The flag is cleared
                    // after either branch, so the next RECONNECTING is read as a real reconnect.
                    if (failureToPrepare) {
                        vpnStart = false
                        binding.animationConnectedHome.apply {
                            visibility = View.GONE
                            cancelAnimation()
                        }
                        binding.vpnBtn.apply {
                            visibility = View.VISIBLE
                        }
                        hideProgress()
                        binding.tvStatus.text = getString(R.string.label_tap_connect)
                    } else {
                        binding.progressBar.gone()
                        binding.tvStatus.text = getString(R.string.connecting)
                    }
                    failureToPrepare = false
                }

                "CONNECTRETRY" -> {
                    // When the service reports a retry, the tunnel is stopped and the busy dialog
                    // offers another server.
                    stopVpn()
                    hideProgress()
                    showBottomDialogBusy(ConnectOtherServerLambda(this@HomeFragment))
                }

                "" -> {
                    // An empty status is shown as idle, without touching the connected animation.
                    binding.progressBar.gone()
                    binding.tvStatus.text = getString(R.string.label_tap_connect)
                }

                "DISCONNECTED" -> {
                    // Clears vpnStart, so the next tap or widget action connects again.
                    vpnStart = false
                    testViewModel.disconnect()
                    binding.animationConnectedHome.apply {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                    binding.vpnBtn.apply {
                        visibility = View.VISIBLE
                    }
                    hideProgress()
                    OpenVPNService.setDefaultStatus()
                    binding.tvStatus.text = getString(R.string.label_tap_connect)
                }

                else -> {
                    showProgress()
                }
            }
            // Runs for every non-null status, so the activity's notification stays in step with
            // the screen.
            mainActivity?.updateNotification()

        }

        // Null hides the traffic panel and drops the ads to the bottom. A value shows the byte
        // counts and their units and lifts the ads to the top.
        testViewModel.connectStatus.observe(viewLifecycleOwner) { connectStatus ->
            if (connectStatus == null) {
                changeVerticalBias(1f)
            } else {
                changeVerticalBias(0f)
            }
            binding.llConnectState.show(connectStatus != null)
            connectStatus?.let {
                binding.tvByteIn.text = it.byteIn
                binding.tvByteOut.text = it.byteOut
                binding.tvByteInUnit.text = it.unitByteIn
                binding.tvByteOutUnit.text = it.unitByteOut
            }
        }

        testViewModel.currentChannel.observe(viewLifecycleOwner) { currentChannel ->
            if (currentChannel == null) return@observe
            binding.tvIP.text = currentChannel.ip
            binding.tvCountry.text = currentChannel.countryName

            val options = RequestOptions()
                .placeholder(R.drawable.ic_app_2)
                .error(R.drawable.ic_app_2)

            // An empty image is drawn fit-center, while a real image is center-cropped. The Cpc
            // and MTCore checks also take part in this choice.
            if (currentChannel.image.isEmpty() && Cpc.kp() && MTCore.isn()) {
                options.fitCenter()
            } else {
                options.centerCrop()
            }
            // For "Best Location" an empty string is loaded instead of the channel image, so the
            // load fails and the app icon set as the error drawable appears.
            Glide.with(requireContext())
                .load(if (currentChannel.countryName == "Best Location") "" else currentChannel.image)
                .apply(options)
                .into(binding.cardThumb)
        }

        // Timer ticks update the label only while the status is CONNECTED, so a late tick cannot
        // overwrite "tap to connect".
        testViewModel.timeConnect.observe(viewLifecycleOwner) {
            if (testViewModel.vpnStatus.value == "CONNECTED") {
                binding.tvStatus.text = testViewModel.convertTime(it)
            }
        }

        // Posted from onCreate on a widget launch. It asks to disconnect when a tunnel is running
        // and starts one otherwise.
        testViewModel.notifyStatus.observe(viewLifecycleOwner) {
            if (vpnStart) {
                confirmDisconnect()
            } else {
                prepareVpn()
            }
        }

        // Handles the server chosen in the list. The coroutine runs in the view model's scope and
        // waits 500 ms, then stores the selection before the isAdded check. This keeps the choice
        // even if the fragment is gone, while prepareVpn, which needs requireContext, is skipped.
        listenFragmentResult("key_channel") { bundle ->
            isSelectServer = true
            val channel = if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                "key_channel",
                ChannelModel::class.java
            ) else bundle.getSerializable("key_channel") as? ChannelModel
            if (channel == null) return@listenFragmentResult
            testViewModel.viewModelScope.launch {
                delay(500)

                testViewModel.serverSelectToConnect = channel
                testViewModel.currentChannel.postValue(channel)
                if (!isAdded) return@launch

                // A running tunnel is stopped first; stopVpn clears vpnStart at once, so
                // prepareVpn then takes its start path with the new server.
                if (vpnStart && Cpc.kp() && MTCore.isn()) {
                    stopVpn()
                }
                prepareVpn()
            }
        }

        // Writes the timer's final value into the last connectStatus before stopping, or 0 when
        // there is no timer value. That object then goes to ConnectStatusDialogLambda after the
        // interstitial.
        listenFragmentResult("key_disconnect") {
            val timeConnect = testViewModel.timeConnect.value
            val connectStatus = testViewModel.connectStatus.value
            connectStatus?.duration = timeConnect ?: 0L
            stopVpn()

            binding.animationConnectedHome.apply {
                visibility = View.GONE
                cancelAnimation()
            }
            binding.vpnBtn.apply {
                visibility = View.VISIBLE
            }
            activity?.let {
                AdsUtils.showAdsInter(
                    "it_switch_tab",
                    it,
                    binding.viewLoadingAds.viewLoading,
                    ConnectStatusDialogLambda(
                        connectStatus,
                        this@HomeFragment
                    )
                )
            }
        }

        // Counts completed summaries, using the count read before the increment. The rate dialog
        // shows when that count is 0, 3, 6 and so on, i.e. on the 1st, 4th and 7th time, until
        // isRate is set.
        listenFragmentResult("key_summary_done") {
            val count = appPreference.disconnectCount
            appPreference.disconnectCount = count + 1
            if (!appPreference.isRate && count % 3 == 0) {
                showDialogRate()
            }
        }

        // Live updates of the new-app badge; the stored count read below fills it straight away
        // when the view is created.
        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner) {
            hideViewNewApp(it)
        }
        context?.let {
            val countNewApp =
                CPCrossExPreferences.getInstance(it).getInt("key_new_app_cross_exchange", 0)
            hideViewNewApp(countNewApp)
        }
    }

    /**
     * Switches to the UI thread because it changes views, and hides the ads of both this screen
     * and a MainFragment parent. The day count picks the string: 2 or more uses time_vips, while 1
     * or 0 uses time_vip.
     */
    override fun dateChange(date: Long) {
        try {
            activity?.runOnUiThread {
                if (parentFragment != null && parentFragment is MainFragment) {
                    (parentFragment as MainFragment).hideAds()
                }
                binding.layoutAds.gone()
                binding.viewDayVip.visible()
                binding.ivVip.gone()
                val dayCount = date.toDay2()
                if (dayCount > 1) {
                    binding.tvTimeVip.text = binding.viewDayVip.context.getString(
                        R.string.time_vips,
                        dayCount
                    )
                } else {
                    binding.tvTimeVip.text = binding.viewDayVip.context.getString(
                        R.string.time_vip,
                        dayCount
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pointChange(point: Int) {}

    override fun hideAds() {
        super.hideAds()
        binding.layoutAds.gone()
    }

    override fun initView() {
        // Registered only when isCreate() is false and removed only in onDestroy, so its lifetime
        // follows the fragment rather than the view.
        if (!isCreate()) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                broadcastReceiver,
                IntentFilter("connectionState")
            )
        }
        activity?.let {
            AdsUtils.showNativeAds(
                binding.nativeAdsHome,
                it,
                R.color.bg_container_ads,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                "YOUR_PLACEMENT_ID",
                binding.layoutAds,
                "nt_home",
                6,
                layoutCorner = 20
            ) {
                // When this callback runs, the native ad view is hidden and the cross-promotion
                // card is shown in its place under "cp_home".
                binding.nativeAdsHome.visibility = View.GONE
                binding.nativeCpHome.visibility = View.VISIBLE
                binding.nativeCpHome.showView(it, "cp_home")
            }
            if (it is MainActivity) {
                this.mainActivity = it
                if (!isCreate()) {
                    // The subscription is paired with unsubscribeMainObservation in onDestroy.
                    this.mainActivity?.subscribeMainObserve(this)
                }
            }
            // Built for each view and preloads its ad; the back callback asks it whether it is
            // showing. It is released in onDestroyView.
            exitAdDialog = ExitAdDialog(it)
            exitAdDialog?.loadNativeExit()
        }
        initializeAll()
        binding.vpnBtn.onClick {
            // Raises pointToConnect to at least the server price: for example, a stored 5 with a
            // price of 10 becomes 10. The user may connect only if checkPoint passes. Taps while
            // connected do nothing here, because disconnecting goes through the connected
            // animation.
            if (appPreference.pointToConnect < testViewModel.serverSelectToConnect.price) {
                appPreference.pointToConnect = testViewModel.serverSelectToConnect.price
            }
            if (checkPoint(appPreference.pointToConnect) && !vpnStart) {
                activity?.let { act ->
                    AdsUtils.showAdsInter(
                        "it_switch_tab",
                        act,
                        binding.viewLoadingAds.viewLoading
                    ) {
                        prepareVpn()
                    }
                }
            }
        }

        binding.animationConnectedHome.onClick {
            if (vpnStart) {
                confirmDisconnect()
            }
        }

        // checks if VPN is running or not
        isServiceRunning()

        // provides cache for logs.
        VpnStatus.initLogCache(requireActivity().cacheDir)
        binding.llChooseVPN.setOnClickListener(this::onChooseVpnClicked)
        binding.viewCrossExchange.setOnClickListener(this::onSwitchTabClicked)
        binding.layoutBrowserHome.onClick {
            replaceFragment(R.id.browserParentFragment)
        }
        // VIP counts as active only while timeVip lies in the future; an equal or past time shows
        // the buy icon.
        if (appPreference.timeVip <= System.currentTimeMillis()) {
            binding.viewDayVip.gone()
            binding.ivVip.visible()
        } else {
            binding.viewDayVip.visible()
            binding.ivVip.gone()
            val dayCount = appPreference.timeVip.toDay2()
            if (dayCount > 1) {
                binding.tvTimeVip.text = binding.viewDayVip.context.getString(
                    R.string.time_vips,
                    dayCount
                )
            } else {
                binding.tvTimeVip.text = binding.viewDayVip.context.getString(
                    R.string.time_vip,
                    dayCount
                )
            }
        }
        binding.viewVip.onClick {
            PurchaseActivity.startPurchase(context)
        }
    }

    override fun newServer(server: Server) {
        // Uses HomeViewModel's scope, not TestViewModel's. A running tunnel is stopped first, so
        // after a 100 ms pause prepareVpn starts the new server.
        viewModel.viewModelScope.launch {
            if (vpnStart && Cpc.kp() && MTCore.isn()) {
                stopVpn()
            }
            delay(100)
            prepareVpn()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A widget launch posts notifyStatus; the observer in initData acts on it once the view is
        // observing.
        val isNotifyConnected = activity?.intent?.getBooleanExtra(
            "from_widget",
            false
        ) ?: return
        if (isNotifyConnected) {
            testViewModel.notifyStatus.postValue(isNotifyConnected)
        }
        billingApplication.subscribeBillingCurrentAppObserve(this@HomeFragment)
    }

    override fun openUrl(url: String) {
        super<MainListener>.openUrl(url)
    }

    override fun openBrowser(url: String) {
        // Also opens the in-app browser fragment, passing the URL under "bundle_key_url".
        super<MainListener>.openBrowser(url)
        val bundle = Bundle().apply {
            putString("bundle_key_url", url)
        }
        replaceFragment(R.id.browserParentFragment, bundle)
    }

    override fun changeFile(result: List<Video>?, position: Int) {
        super<MainListener>.changeFile(result, position)
    }

    override fun onResume() {
        super.onResume()
        // The back callback is attached on each resume and removed in onPause, so it only acts
        // while this screen is in front.
        setupBackPress()
        if (isVipAds()) {
            if (parentFragment != null && parentFragment is MainFragment) {
                (parentFragment as MainFragment).hideAds()
            }
            binding.layoutAds.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        exitAdDialog?.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the receiver registration and both subscriptions made in initView and onCreate.
        // requireActivity still works here, because onDestroy runs before the fragment detaches.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            broadcastReceiver
        )
        billingApplication.unsubscribeBillingCurrentAppObservation(this@HomeFragment)
        mainActivity?.unsubscribeMainObservation(this@HomeFragment)
        super.onDestroy()
    }

    private fun setupBackPress() {
        onBackPressedCallback.isEnabled = true
        // Adding with viewLifecycleOwner also drops the callback when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    fun showMessageBackPress() {
        // Double press to exit: a press more than 2000 ms after the last hint shows the hint again
        // and restarts the window, while one within 2000 ms finishes the activity. For example,
        // presses at 10000 and 11500 exit, but presses at 10000 and 12500 show the hint twice.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(R.string.messge_back)
            exitTime = System.currentTimeMillis()
        } else {
            activity?.finish()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_main2

    override fun viewModelClass() = HomeViewModel::class.java


}

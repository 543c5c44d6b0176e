/*
 * Drives a VPN client's home screen. It starts and stops the tunnel, shows the connection state,
 * the traffic counters and the chosen server, and places native, interstitial and exit ads around
 * those actions. Most state moves through the activity-scoped TestViewModel. The fragment and a
 * local broadcast receiver post status strings and ConnectStatus data into it, and the LiveData
 * observers set up in initData draw the screen from them. Connecting runs prepareVpn, then the
 * system consent screen through resultLauncher when needed, then startVpn. Disconnecting opens
 * DialogDisconnectFragment, and its "key_disconnect" result calls stopVpn.
 */
package app.dratavel.android.vpn.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentMain2Binding
import app.dratavel.android.vpn.dialog.DialogConnectedFragment
import app.dratavel.android.vpn.dialog.DialogDisconnectFragment
import app.dratavel.android.vpn.home.viewmodel.HomeViewModel
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.unblock.proxy.secure.pro.R
import app.dratavel.lazycoder.cakevpn.model.Server
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.CrossExchangeActivity
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.f
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.ActivityState
import unnamed.AdmobNativeLoader
import unnamed.BackgroundStyle
import unnamed.ButtonStyle
import unnamed.ConnectStatus
import unnamed.CropTransformation
import unnamed.CrossExchangePreference
import unnamed.ExitAdDialog
import unnamed.ExitAdmobListener
import unnamed.ExitDialogCallback
import unnamed.ExitKeyListener
import unnamed.ExitPangleListener
import unnamed.ExitQuitClickListener
import unnamed.FitTransformation
import unnamed.ImageRequestOptions
import unnamed.NativeAdHelper
import unnamed.NativeAdStyle
import unnamed.PangleNativeLoadListener
import unnamed.PangleNativeManager
import unnamed.ScaleMode
import unnamed.ServerChangeListener
import unnamed.VpnConnection
import unnamed.VpnProcess
import unnamed.VpnStarter
import unnamed.hide
import unnamed.loadNativeAd
import unnamed.onClick
import unnamed.show
import unnamed.showInterstitialAd
import unnamed.toggle

/**
 * Implements ServerChangeListener so that newServer can move the tunnel to a server picked
 * elsewhere.
 */
class HomeFragment2 : BaseFragment<FragmentMain2Binding, HomeViewModel>(), ServerChangeListener {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_main2
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    private var connection: VpnConnection? = null
    /**
     * Server that startVpn uses. It is loaded from the saved channel in initializeAll, reloaded in
     * onResume when null, and replaced by newServer. startVpn dereferences it with !!, so it must
     * be set before a start.
     */
    private var server: Server? = null
    /**
     * True once startVpn has passed the config to VpnStarter without an exception, or once
     * isServiceRunning finds the service CONNECTED. stopVpn and the DISCONNECTED status clear it.
     * It decides whether taps and widget launches connect or open the disconnect dialog.
     */
    private var vpnStart: Boolean = false
    /**
     * Set when a channel comes back from the server list. It switches the interstitial key from
     * "it_connect" to "it_select_server" when the connection comes up, and nothing in this class
     * clears it.
     */
    private var isSelectServer: Boolean = false
    /**
     * Epoch milliseconds of the back press that opened the two-press exit window; 0 until the
     * first press.
     */
    private var exitTime = 0L

    /**
     * Built in initView. When its dialog exists, a back press shows that dialog instead of running
     * the two-press exit.
     */
    var exitAdDialog: ExitAdDialog? = null


    /**
     * Lazy, so the helper is created on first use by the home native ad load in initView.
     */
    private val nativeHomeMedium by lazy {
        NativeAdHelper()
    }

    /**
     * Scoped to the activity, so this fragment shares the same status, timer and channel LiveData
     * with any other fragment that asks for the view model the same way.
     */
    private val testViewModel by activityViewModels<TestViewModel>()

    /**
     * Lazy, so one instance exists: onPause removes it and setupBackPress adds that same instance
     * again.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The exit ad dialog takes the back press when it exists
                val shown = exitAdDialog?.dialog?.let {
                    it.show()
                    true
                } ?: false
                if (!shown) {
                    showMessageBackPress()
                }
            }
        }
    }

    /**
     * Two presses within 2000 ms finish the activity. For example, a press at 10000 toasts and
     * stores 10000. A press at 11500 gives 1500, which is not over 2000, so the activity finishes.
     * A press at 12500 instead gives 2500, so it toasts again and restarts the window.
     */
    fun showMessageBackPress() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(R.string.messge_back)
            exitTime = System.currentTimeMillis()
        } else {
            activity?.finish()
        }
    }


    /**
     * Wires every LiveData observer and fragment result listener. The observers use
     * viewLifecycleOwner, so they stop when the view is destroyed and are attached again on the
     * next initData.
     */
    @SuppressLint("CheckResult")
    override fun initData() {
        binding.animationView.setAnimation(R.raw.connect_world)
        // Both animations loop until hideProgress pauses and hides them.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.progressBar.setAnimation(R.raw.connect_progress)
        binding.progressBar.repeatCount = LottieDrawable.INFINITE

        testViewModel.vpnStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                // The connected label shows only for the exact status "CONNECTED".
                binding.tvConnected.toggle(it == "CONNECTED")
                when (it) {
                    "CONNECTED" -> {
                        binding.animationConnectedHome.visibility = View.VISIBLE
                        binding.animationConnectedHome.playAnimation()
                        binding.vpnBtn.visibility = View.INVISIBLE
                        appPreference.sharedPreferences.edit().putBoolean("key_connected", true).apply()
                        hideProgress()
                        // timeConnect can be null before the first timer tick, so the plain
                        // connected label shows until a time exists.
                        val connectTime = testViewModel.timeConnect.value
                        if (connectTime == null) {
                            binding.tvStatus.text = getString(R.string.label_connected)
                        } else {
                            binding.tvStatus.text = testViewModel.convertTime(connectTime)
                        }
                        testViewModel.updateConnected()
                    }

                    "RECONNECTING" -> {
                        // RECONNECTING is also posted by prepareVpn before a start and by stopVpn,
                        // so this branch covers user-started transitions as well as ones the
                        // service reports.
                        binding.progressBar.visibility = View.GONE
                        binding.tvStatus.text = getString(R.string.connecting)
                    }

                    "CONNECTRETRY" -> {
                        // Tears the tunnel down and shows the busy sheet, whose action opens the
                        // disconnect confirmation.
                        stopVpn()
                        hideProgress()
                        showBottomDialogBusy {
                            confirmDisconnect()
                        }
                    }

                    "DISCONNECTED" -> {
                        // Clearing vpnStart makes the next tap connect. Emptying
                        // OpenVPNService.oooOOoo means isServiceRunning will not bring back
                        // CONNECTED when the view is built again.
                        vpnStart = false
                        testViewModel.disconnect()
                        binding.animationConnectedHome.visibility = View.GONE
                        binding.animationConnectedHome.cancelAnimation()
                        binding.vpnBtn.visibility = View.VISIBLE
                        hideProgress()
                        OpenVPNService.oooOOoo = ""
                        binding.tvStatus.text = getString(R.string.label_tap_connect)
                    }

                    "" -> {
                        binding.progressBar.visibility = View.GONE
                        binding.tvStatus.text = getString(R.string.label_tap_connect)
                    }

                    else -> {
                        // Any other status string is treated as in progress and shows the looping
                        // animations.
                        showProgress()
                    }
                }
            }
        }

        testViewModel.connectStatus.observe(
            viewLifecycleOwner,
        ) {
            // A null status means there are no traffic figures. Bias 1.0 pushes layoutAds to the
            // bottom of layoutConnect, and bias 0.0 moves it to the top while the stats row is
            // visible.
            if (it == null) {
                changeVerticalBias(1.0f)
            } else {
                changeVerticalBias(0.0f)
            }
            binding.llConnectState.toggle(it != null)
            if (it != null) {
                binding.tvByteIn.text = ConnectStatus.formatSize(it.byteIn)
                binding.tvByteOut.text = ConnectStatus.formatSize(it.byteOut)
                binding.tvByteInUnit.text = ConnectStatus.formatUnit(it.byteIn)
                binding.tvByteOutUnit.text = ConnectStatus.formatUnit(it.byteOut)
            }
        }


        testViewModel.currentChannel.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvIP.text = it.ip
                binding.tvCountry.text = it.countryName
                val options = ImageRequestOptions()
                options.placeholder(R.drawable.ic_app_2).error(R.drawable.ic_app_2)
                // FIT scaling is used only when the channel has no image and both checks return
                // true; every other case crops. For an empty image, Glide shows the ic_app_2 error
                // drawable.
                if (it.image.isEmpty()
                    && Cpc.kp()
                    && MTCore.isn()
                ) {
                    options.scaleTransform(
                        ScaleMode.FIT,
                        FitTransformation(),
                        true
                    )
                } else {
                    options.transform(
                        ScaleMode.CROP,
                        CropTransformation()
                    )
                }
                Glide.with(requireContext())
                    .load(it.image)
                    .apply(options)
                    .into(binding.cardThumb)
            }
        }

        testViewModel.timeConnect.observe(viewLifecycleOwner) {
            // Timer ticks rewrite the status text only while CONNECTED, so a tick cannot overwrite
            // the connecting or idle labels.
            if (testViewModel.vpnStatus.value == "CONNECTED")
                binding.tvStatus.text = testViewModel.convertTime(it)
        }

        testViewModel.notifyStatus.observe(viewLifecycleOwner) {
            // Toggles the connection: disconnect confirmation when started, otherwise a new
            // connect attempt. onCreate posts this when the app is launched from the widget.
            if (vpnStart) {
                confirmDisconnect()
            } else {
                prepareVpn()
            }
        }

        listenFragmentResult("key_channel") { result ->
            isSelectServer = true
            val channelModel: ChannelModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed getSerializable is used. Older versions cast
                    // instead, which gives null for a missing or mismatched value, and then
                    // nothing is loaded.
                    result.getSerializable("key_channel", ChannelModel::class.java)
                } else {
                    result.getSerializable("key_channel") as? ChannelModel
                }
            channelModel?.let {
                // Runs in the view model's scope, so loading continues even if this view is
                // destroyed first.
                testViewModel.viewModelScope.launch {
                    testViewModel.loadChannel(it)
                }
            }
        }

        listenFragmentResult(
            "key_disconnect"

        ) {
            // Time and stats are read before stopVpn calls testViewModel.disconnect(). The
            // duration is stored on the captured ConnectStatus, which is posted again after the
            // interstitial closes.
            val connectTime = testViewModel.timeConnect.value
            val connectStatus = testViewModel.connectStatus.value
            connectStatus?.let {
                it.duration = connectTime ?: 0L
            }
            stopVpn()
            binding.animationConnectedHome.visibility = View.GONE
            binding.animationConnectedHome.cancelAnimation()
            binding.vpnBtn.visibility = View.VISIBLE

            activity?.showInterstitialAd(binding.viewLoadingAds.viewLoading, "it_disconnect") {
                testViewModel.updateTimeConnect()
                testViewModel.connectStatus.postValue(connectStatus)
            }

        }

        listenFragmentResult(
            "key_summary_done"

        ){
            // The count is read before the increment. While "key_rate" is false, the rate dialog
            // shows on stored counts 0, 3, 6, and so on. That is the 1st, 4th and 7th completed
            // summary.
            val count = appPreference.sharedPreferences.getInt("key_disconnect_count",0)
            appPreference.sharedPreferences.edit().putInt("key_disconnect_count", count+1).apply()
            if (!appPreference.sharedPreferences.getBoolean("key_rate", false)){
                if (count%3 == 0) showDialogRate()
            }
        }

        // The badge follows the cross-exchange new-app count as it changes.
        CPCrossExInventoryManager.getInstance().countNewApp.observe(viewLifecycleOwner) {
            hideViewNewApp(it)
        }

        // Seeds the badge from the saved count, so it is right before the LiveData emits.
        context?.let {
            hideViewNewApp(
                CrossExchangePreference.getInstance(it).sharedPreferences.getInt(
                "key_new_app_cross_exchange",
                    0
                )
            )
        }

    }


    override fun initView() {

        activity?.let { act ->


            binding.nativeAdsHome.loadNativeAd(
                activity = act,
                adsId = "YOUR_NATIVE_HOME_AD_UNIT_ID",
                nativeBigAdHelper = nativeHomeMedium,
                layoutNativeAds = binding.layoutAds,
                keyCacheAd = "nt_home",
                callbackFail = {
                    binding.nativeAdsHome.visibility = View.GONE
                    binding.nativeCpHome.visibility = View.VISIBLE
                    binding.nativeCpHome.loadAd(act, "cp_home")
                })

            // Stored even when AdMob is off for "nt_exit". Its dialog then stays null, and back
            // presses fall through to the two-press exit.
            val exitDialog = ExitAdDialog(act)
            exitAdDialog = exitDialog
            if (AdsInventoryManager.getInstance().getAdConfig("nt_exit").isEnableAdmob) {
                exitDialog.listener = ExitDialogCallback()
                try {
                    // The dialog is built only for a live activity. If this check fails or an
                    // exception is caught, dialog and views stay null and no exit ad loads below.
                    if (!act.isFinishing && !act.isDestroyed && ActivityState.isAlive(act)) {
                        val dialog = Dialog(act)
                        exitDialog.dialog = dialog
                        val view = LayoutInflater.from(act).inflate(R.layout.ex_ad_exit_view, null, false)
                        exitDialog.nativeAdView = view.findViewById(R.id.nativeAdView)
                        exitDialog.nativeCpView = view.findViewById(R.id.nativeCpViewExit)
                        exitDialog.adContainer = view.findViewById(R.id.viewAdmob)
                        view.findViewById<View>(R.id.tv_quit)
                            .setOnClickListener(ExitQuitClickListener(exitDialog, act))
                        val window = dialog.window
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(view)
                        // Not cancelable. Keys go to ExitKeyListener, and leaving goes through the
                        // tv_quit button.
                        dialog.setCancelable(false)
                        dialog.setOnKeyListener(ExitKeyListener())
                        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        window?.setGravity(Gravity.BOTTOM)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val nativeAdView = exitDialog.nativeAdView
                val adContainer = exitDialog.adContainer
                // Both views exist only when the layout above was inflated, so this also confirms
                // the dialog was built.
                if (nativeAdView != null && adContainer != null) {
                    // Creates the shared AppPreference the first time it is needed.
                    if (AppPreference.instance == null) {
                        AppPreference.instance = AppPreference(act)
                    }
                    val preference = AppPreference.instance!!
                    // Premium users get no exit ad. Otherwise the first match wins: cross-promo
                    // when active, then Pangle, then Unity, then AdMob. The Pangle and Unity
                    // branches also require the isEnableUnityAds flag of the "nt_exit" config.
                    if (!preference.isPremium()) {
                        if (AdsInventoryManager.getInstance().getCpConfig(act).isActive) {
                            nativeAdView.visibility = View.GONE
                            val cpView = exitDialog.nativeCpView
                            if (cpView != null) {
                                cpView.visibility = View.VISIBLE
                                cpView.loadAd(act, "cp_exit")
                            }
                        } else if (AdsInventoryManager.getInstance().isPangleEnabled(act)
                            && AdsInventoryManager.getInstance().getAdConfig("nt_exit").isEnableUnityAds
                        ) {
                            nativeAdView.visibility = View.GONE
                            val loader = PangleNativeManager.getInstance().loaders["980088216"]
                                    as PangleNativeManager.Loader
                            val callback = ExitPangleListener(exitDialog)
                            // A new Pangle request starts only when this loader is not already
                            // loading, so repeated view creation does not stack requests.
                            if (!loader.isLoading()) {
                                PAGNativeAd.loadAd(
                                    loader.adUnitId,
                                    PAGNativeRequest(),
                                    PangleNativeLoadListener(loader, callback, adContainer)
                                )
                            }
                        } else if (AdsInventoryManager.getInstance().isUnityEnabled(act)
                            && AdsInventoryManager.getInstance().getAdConfig("nt_exit").isEnableUnityAds
                        ) {
                            nativeAdView.visibility = View.GONE
                            exitDialog.loadUnityAd()
                        } else {
                            try {
                                // Template 2 is set on both the builder and the view so they
                                // agree. The colour fields take resource ids, and
                                // ExitAdmobListener receives the load result for the dialog.
                                val builder = AdmobNativeLoader.Builder(act)
                                builder.enable = true
                                builder.adUnitId = "YOUR_NATIVE_EXIT_AD_UNIT_ID"
                                builder.adView = nativeAdView
                                builder.adTemplate = 2
                                nativeAdView.setAdTemplate(2)
                                val style = NativeAdStyle()
                                style.background = BackgroundStyle().apply {
                                    setColor(R.color.bg_container_ads)
                                    cornerRadius = 34
                                    enabled = true
                                }
                                style.ctaButton = ButtonStyle().apply {
                                    setColor(R.color.bg_btn_cta)
                                    hasTextColor = true
                                    textColor = R.color.txt_btn_cta
                                    cornerRadius = 60
                                    enabled = true
                                }
                                builder.style = style
                                builder.listener = ExitAdmobListener(exitDialog)
                                AdmobNativeLoader(builder).load()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        // Runs before the click listeners are set, so server is loaded before any tap can reach
        // startVpn.
        initializeAll()
        // The connect button only connects, and the connected animation only opens the disconnect
        // confirmation. Each is visible only in its own state.
        binding.vpnBtn.onClick {
            if (!vpnStart) {
                prepareVpn()
            }
        }

        binding.animationConnectedHome.onClick {
            if (vpnStart) {
                confirmDisconnect()
            }
        }

        // Restores the connected state when the service was already connected before this view was
        // created.
        isServiceRunning()
        f.OOooooo(requireActivity().cacheDir)

        binding.llChooseVPN.setOnClickListener {
            // Navigates only from mainFragment, so a second quick tap does not run the action
            // again once the list is showing.
            if (activity?.findNavController(R.id.host_fragment)?.currentDestination?.id == R.id.mainFragment) {
                replaceFragment(R.id.action_mainFragment_to_listFragment)
            }
        }
        binding.viewCrossExchange.setOnClickListener {
            activity?.let { act ->
                act.showInterstitialAd(binding.viewLoadingAds.viewLoading, "it_gift") {
                    // Static fields are set before the activity starts so that the new activity
                    // can read them.
                    CrossExchangeActivity.source = "sampleapp"
                    CrossExchangeActivity.currentPackageName = act.packageName
                    act.startActivity(Intent(act, CrossExchangeActivity::class.java))
                }
            }
        }


    }


    /**
     * Stops first only when running and both checks pass, then waits 100 ms. If the stop ran,
     * vpnStart is false and prepareVpn connects to the new server. If vpnStart is still true,
     * prepareVpn takes its stop branch instead.
     */
    override fun newServer(server: Server) {
        this.server = server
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
        val intent = activity?.intent ?: return
        // The widget flag is posted here before any view exists. LiveData keeps the value, so the
        // notifyStatus observer added in initData receives it once the view is built.
        val fromWidget = intent.getBooleanExtra("from_widget", false)
        if (fromWidget) {
            testViewModel.notifyStatus.postValue(fromWidget)
        }
    }

    private fun showProgress() {
        binding.animationView.show()
        // Skips playAnimation when already running, so repeated statuses do not restart the loop
        // from its first frame.
        if (!binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        }


        binding.progressBar.show()
        if (!binding.progressBar.isAnimating) {
            binding.progressBar.playAnimation()
        }
    }

    private fun hideProgress() {
        binding.progressBar.pauseAnimation()
        binding.progressBar.hide()
        binding.animationView.pauseAnimation()
        binding.animationView.hide()

    }

    /**
     * Start the VPN, or stop it if it is already running
     */
    private fun prepareVpn() {
        // Requires network and both checks. RECONNECTING is posted at once so the UI shows
        // connecting. VpnService.prepare returns an intent only while the user has not yet granted
        // VPN consent; otherwise startVpn runs directly.
        if (!vpnStart) {
            if (isNetworkAvailable() && Cpc.kp() && MTCore.isn()) {
                // Posted straight away so the UI shows connecting before the service reports its
                // own state; a refused consent or a failed start sets it back.
                testViewModel.vpnStatus.postValue("RECONNECTING")
                val intent = VpnService.prepare(requireContext())
                if (intent != null && Cpc.kp() && MTCore.isn()) {
                    resultLauncher.launch(intent)
                } else startVpn()
            } else {
                toast("you have no internet connection !!")
            }
        } else if (stopVpn()) {
            toast("Disconnect Successfully")
        } else {
            toast("Nothing")
        }
    }

    /**
     * Stop vpn
     *
     * @return true if the VPN was stopped without error
     */
    private fun stopVpn(): Boolean {
        // Steps run in order. If the management stop throws, the process is not destroyed,
        // vpnStart stays true and the method returns false. It posts RECONNECTING instead of an
        // idle state, so the connecting label shows until a later status arrives.
        try {

            testViewModel.disconnect()
            VpnProcess.management.stop()
            VpnProcess.process.destroy()
            testViewModel.vpnStatus.postValue("RECONNECTING")
            vpnStart = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // start Vpn
    private fun startVpn() {
        try {

            // The whole config for the tunnel comes from the selected server.
            VpnStarter.start(
                context,
                server!!.ovpn,
                server!!.country,
                server!!.ovpnUserName,
                server!!.ovpnUserPassword
            )
            // Set only after VpnStarter returns without an exception. Either caught exception
            // posts an empty status so the screen goes back to idle.
            vpnStart = true
        } catch (e: IOException) {
            e.printStackTrace()
            testViewModel.vpnStatus.postValue("")
        } catch (e: RemoteException) {
            e.printStackTrace()
            testViewModel.vpnStatus.postValue("")
        }
    }

    /**
     * Check if VPN service running
     */
    private fun isServiceRunning() {
        // Reads the service's static state string. Posting the current connectStatus again makes
        // its observer run once more for the new view.
        setStatus(OpenVPNService.oooOOoo)
        if (OpenVPNService.oooOOoo == "CONNECTED") {
            vpnStart = true
            testViewModel.connectStatus.postValue(testViewModel.connectStatus.value)
        }
    }

    override fun onResume() {
        // Receiver is registered only while resumed and is paired with the unregister in onPause,
        // so broadcasts never reach a paused fragment.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            broadcastReceiver, IntentFilter(
                "connectionState"
            )
        )

        // Reloads the saved server when nothing is selected, so startVpn has a server after
        // resume.
        if (server == null) {
            server = appPreference.getChannel().toServer()
        }
        super.onResume()
        setupBackPress()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        super.onPause()
        // Disabled and removed, so the add in onResume does not stack a second registration.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    private fun setupBackPress() {
        onBackPressedCallback.isEnabled = true
        // Registered with the activity as lifecycle owner, so the dispatcher also drops it when
        // the activity is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)
    }

    override fun onDestroyView() {
        // Dismisses a showing exit dialog before the view goes away, so its window does not
        // outlive the screen.
        if (exitAdDialog != null && exitAdDialog?.dialog?.isShowing == true) {
            exitAdDialog?.dialog?.dismiss()
        }
        super.onDestroyView()
    }


    /**
     * Must be registered while the fragment is being created, which is why it is a property
     * initializer. A non-OK result counts as refused consent and resets the status to idle.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) startVpn()
            else {
                toast("Permission Deny !! ")
                testViewModel.vpnStatus.postValue("")
            }
        }

    private fun updateTimeConnect() {
        testViewModel.timeConnect.value?.toLong()?.let {

        }
    }

    /**
     * Handles "connectionState" broadcasts. The "state" extra is a status string, even though it
     * is read into a variable named duration.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                val duration = intent.getStringExtra("state")
                val connectStatus =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            "connectStatus",
                            ConnectStatus::class.java
                        )
                    } else {
                        intent.getSerializableExtra("connectStatus") as? ConnectStatus
                    }

                val connectState = testViewModel.vpnStatus.value

                // The connected UI and interstitial run only when the current status is neither
                // CONNECTED nor RECONNECTING. For example, current "" plus a CONNECTED broadcast
                // shows them, while repeated CONNECTED broadcasts are skipped.
                if (duration == "CONNECTED" && connectState != "CONNECTED" && connectState != "RECONNECTING") {
                    binding.animationConnectedHome.visibility = View.VISIBLE
                    binding.animationConnectedHome.playAnimation()
                    binding.vpnBtn.visibility = View.INVISIBLE

                    val controlScreen = if (isSelectServer) "it_select_server" else "it_connect"
                    activity?.showInterstitialAd(binding.viewLoadingAds.viewLoading, controlScreen) {
                        openDialogFragment(DialogConnectedFragment())
                        testViewModel.updateTimeConnect()
                    }
                }
                connectStatus?.let {
                    // Elapsed time from the service drives the view model's timer.
                    testViewModel.updateTimeConnectFromReceiver(it.getElapsedTime())
                }
                setStatus(duration)
                // connectStatus can be null here, which hides the stats row through its observer.
                testViewModel.connectStatus.postValue(connectStatus)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Status change with corresponding vpn connection status
     *
     * @param connectionState
     */
    fun setStatus(connectionState: String?) {
        // A null state is ignored so that a broadcast without one keeps the last status. postValue
        // is asynchronous, so reads right after this can still see the old value.
        if (connectionState != null) testViewModel.vpnStatus.postValue(
            connectionState
        )
    }

    private fun confirmDisconnect() {
        openDialogFragment(DialogDisconnectFragment())
    }

    private fun initializeAll() {
        // Reloads the server from the saved channel each time the view is initialised.
        server = appPreference.getChannel().toServer()

        if (!isCreate() && Cpc.kp() && MTCore.isn()) {
            testViewModel.currentChannel.postValue(appPreference.getChannel())
        }
        connection = VpnConnection()
    }

    private fun changeVerticalBias(bias: Float) {
        val layoutConnect = binding.layoutConnect
        val set = ConstraintSet()
        // Copies the current constraints, changes only the bias of layoutAds, and applies them
        // back to layoutConnect.
        set.clone(layoutConnect)
        set.setVerticalBias(R.id.layoutAds, bias)
        set.applyTo(layoutConnect)
    }

    private fun hideViewNewApp(countApp: Int){
        // The badge shows the count only when it is positive; zero or a negative count hides it.
        if (countApp > 0){
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = countApp.toString()
        }else binding.tvNewApp.visibility = View.GONE
    }

}

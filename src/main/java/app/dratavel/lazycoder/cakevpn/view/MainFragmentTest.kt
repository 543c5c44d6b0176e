/*
 * Runs the main VPN screen: a button tap either opens a disconnect confirmation or, through
 * prepareVpn, asks for VPN consent via resultLauncher and then starts the tunnel in startVpn.
 * While the fragment is resumed, status broadcasts on the local "connectionState" action are
 * posted into the shared TestViewModel. The observers set up in initData turn those values into
 * labels, animations, traffic counters and the elapsed-time text. The vpnStart flag is shared by
 * the button, prepareVpn, stopVpn and the DISCONNECTED branch. Fragment results under
 * "key_channel", "key_disconnect" and "key_summary_done" connect this screen to server switching,
 * the disconnect summary and the rating prompt.
 */
package app.dratavel.lazycoder.cakevpn.view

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.SplashActivity
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.ChannelStatus
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentMain2Binding
import app.dratavel.android.vpn.dialog.DialogDisconnectFragment
import app.dratavel.android.vpn.home.viewmodel.HomeViewModel
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.speed.ISpeedTest
import app.dratavel.android.vpn.speed.SpeedViewModel
import app.dratavel.lazycoder.cakevpn.CheckInternetConnection
import app.dratavel.lazycoder.cakevpn.adapter.interfaces.ChangeServer
import app.dratavel.lazycoder.cakevpn.model.Server
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.model.ConnectStatus
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BundleChannelReader

class MainFragmentTest :
    BaseFragment<FragmentMain2Binding, HomeViewModel>(),
    ChangeServer,
    ISpeedTest.OnSpeedTestSuccessListener {
    private var connection: CheckInternetConnection? = null
    /**
     * Set by startVpn, or by isServiceRunning when the service already reports CONNECTED; cleared
     * by stopVpn and by the DISCONNECTED observer branch. It decides whether a tap opens the
     * disconnect dialog or starts a connection.
     */
    private var vpnStart = false
    /**
     * Filled by newServer, or in onResume from the saved latest server while still null.
     * prepareVpn refuses to connect while it is null, and startVpn reads it with !!.
     */
    private var server: Server? = null
    val lstStatus: MutableList<ChannelStatus> = ArrayList()
    /**
     * Stamped when startVpn begins. The CONNECTED branch subtracts it, so a start at 10,000 ms and
     * CONNECTED at 13,500 ms gives a connectTime of 3,500 ms.
     */
    private var time: Long = 0
    private var connectTime: Long = 0
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * these instances and their LiveData.
     */
    private val testViewModel by activityViewModels<TestViewModel>()
    private val speedViewModel by activityViewModels<SpeedViewModel>()

    private var index = 7

    override fun getLayoutRes() = R.layout.fragment_main2

    override fun viewModelClass() = HomeViewModel::class.java

    override fun onFindISP(
        ip: String?,
        isp: String?,
        countryCode: String?,
    ) {
    }

    override fun onFindServerError(message: String?) {
    }

    override fun onFindServerSuccess(valueServer: String?) {
        // Starts the speed test with this fragment as listener; its results arrive through
        // onPingSuccess, onDownloadSuccess and onUploadSuccess.
        speedViewModel.onStart(requireContext(), this)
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

    private fun initializeAll() {
        // The saved server is posted only when isCreate() is false and both the Cpc.kp() and
        // MTCore.isn() checks pass; the currentChannel observer then fills the IP, country and
        // image.
        if (!isCreate() && Cpc.kp() && MTCore.isn()) {
            testViewModel.currentChannel.postValue(appPreference.latestServer)
        }

        connection = CheckInternetConnection()
    }

    private fun isServiceRunning() {
        // Reads the service status once at view setup, so a screen opened while a tunnel is
        // already up shows it. setStatus ignores a null status.
        val status = OpenVPNService.getStatus()
        setStatus(status)
        if (status == "CONNECTED") {
            vpnStart = true
            // Posting the current value again makes the connectStatus observer run once more with
            // it.
            testViewModel.connectStatus.postValue(testViewModel.connectStatus.value)
        }
    }

    /**
     * Registered for the "connectionState" action only between onResume and onPause, so broadcasts
     * sent while the fragment is paused are never seen here.
     */
    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                try {
                    val status = intent.getStringExtra("state")
                    // From API 33 the status is read by the typed getSerializableExtra. Below
                    // that, a missing or wrongly typed extra becomes null through the safe cast.
                    val nullableConnectStatus: ConnectStatus? =
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getSerializableExtra("connectStatus", ConnectStatus::class.java)
                        } else {
                            intent.getSerializableExtra("connectStatus") as? ConnectStatus
                        }
                    // This is read before setStatus posts the new status, so the check below
                    // compares the incoming state with the previous one.
                    val value = testViewModel.vpnStatus.value

                    // The connect timer restarts only on a move into CONNECTED from a state other
                    // than CONNECTED or RECONNECTING. A repeated CONNECTED broadcast keeps the
                    // running time.
                    if (status == "CONNECTED" && value != "CONNECTED" && value != "RECONNECTING") {
                        testViewModel.updateTimeConnect()
                    }
                    nullableConnectStatus?.let {
                        // The duration carried by the broadcast is handed to the view model
                        // alongside the state.
                        testViewModel.updateTimeConnectFromReceiver(it.duration)
                    }
                    nullableConnectStatus.toString()
                    setStatus(status)
                    // A null status is posted as well, and the connectStatus observer then hides
                    // the traffic row.
                    testViewModel.connectStatus.postValue(nullableConnectStatus)
                } catch (e: Exception) {
                    // Any exception while reading the intent is printed and dropped, leaving the
                    // view model as it was.
                    e.printStackTrace()
                }
            }
        }

    private var ping = ""
    private var download = ""
    private var upload = ""

    /**
     * With no tunnel running this connects; otherwise it disconnects and reports the outcome of
     * stopVpn in a toast.
     */
    private fun prepareVpn() {
        if (!vpnStart) {
            if (server == null) {
                toast("Please choose a server first")
                return
            }
            if (isNetworkAvailable() && Cpc.kp() && MTCore.isn()) {
                // This is posted before the permission screen is launched or startVpn runs, so
                // the label reads "connecting" while the user answers the prompt.
                testViewModel.vpnStatus.postValue("RECONNECTING")
                // VpnService.prepare returns an intent when the user still has to grant VPN
                // consent, and null when consent is already in place.
                val intent = VpnService.prepare(context)
                if (intent != null && Cpc.kp() && MTCore.isn()) {
                    // The consent screen's answer comes back through resultLauncher, which calls
                    // startVpn on RESULT_OK.
                    resultLauncher.launch(intent)
                } else {
                    // Đã cấp quyền (nếu lần đầu bấm sẽ hiện xin quyền)
                    startVpn() // Gọi luôn
                }
            } else {
                toast("you have no internet connection !!")
            }
        } else if (stopVpn()) {
            toast("Disconnect Successfully")
        } else {
            toast("Nothing")
        }
    }

    private fun connectAll() {
    }

    private fun showProgress() {
        binding.animationView.apply {
            visible()
            if (!binding.animationView.isAnimating) {
                binding.animationView.playAnimation()
            }
        }
        binding.progressBar.apply {
            visible()
            if (!binding.progressBar.isAnimating) {
                binding.progressBar.playAnimation()
            }
        }
    }

    /**
     * Reached only from prepareVpn or its permission result, both after prepareVpn has checked
     * that server is not null.
     */
    private fun startVpn() {
        try {
            time = System.currentTimeMillis()

            val ovpn = server!!.ovpn
            val country = server!!.country
            val username = server!!.ovpnUserName
            val password = server!!.ovpnUserPassword

            // Passes the server's profile text, country and credentials to the OpenVPN library,
            // which starts the service.
            OpenVpnApi.startVpn(context, ovpn, country, username, password)

            OpenVPNService.setNotificationActivityClass(SplashActivity::class.java)

            // Set only after the start call returns without an exception, so a failed start leaves
            // the button in its connect mode.
            vpnStart = true
        } catch (e: IOException) {
            e.printStackTrace()
            // An empty status makes the observer show the tap-to-connect label again.
            testViewModel.vpnStatus.postValue("")
            toast("Failed to start VPN")
        } catch (e: RemoteException) {
            e.printStackTrace()
            testViewModel.vpnStatus.postValue("")
            toast("Failed to start VPN")
        }
    }

    /**
     * The view model is told to disconnect before the OpenVPN thread stops; RECONNECTING then
     * keeps the "connecting" label until the next broadcast. On any exception this returns false
     * and vpnStart keeps its value.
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

    override fun initView() {
        initializeAll()
        // A running tunnel is never stopped straight from the button; the dialog's answer arrives
        // as the "key_disconnect" result.
        binding.vpnBtn.onClick {
            if (vpnStart) {
                confirmDisconnect()
            } else {
                prepareVpn()
            }
        }
        isServiceRunning()
        // Gives the VPN library the app cache directory for its log cache.
        VpnStatus.initLogCache(requireActivity().cacheDir)
        binding.llChooseVPN
            .setOnClickListener {
                replaceFragment(
                    R.id.action_mainFragment_to_listFragment,
                )
            }
    }

    /**
     * Stores the server, then inside the view model scope stops any running tunnel, waits 100 ms
     * and calls prepareVpn. If vpnStart is still true because the checks failed, prepareVpn takes
     * its disconnect branch instead of connecting.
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

    override fun onDownloadSuccess(valueDownload: String?) {
        download = valueDownload ?: ""
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver never stays registered across a
        // pause.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onPingSuccess(valuePing: String?) {
        ping = valuePing ?: ""
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("connectionState"),
            )

        if (server == null) {
            // Restores the last used server so a tap can connect without choosing one first.
            server = appPreference.latestServer?.toServer()
        }
        super.onResume()
    }

    override fun onStartDownload(
        lastPosition: Int,
        position: Int,
        valueProgressbar: Double,
        valueDownload: String?,
    ) {
    }

    override fun onStartPing(valuePing: String?) {
    }

    override fun onStartUpload(
        lastPosition: Int,
        position: Int,
        valueProgressbar: Double,
        valueDownload: String?,
    ) {
    }

    override fun onTestAllSuccess(valueUpload: String?) {
    }

    override fun onUploadSuccess(valueUpload: String?) {
        upload = valueUpload ?: ""
    }

    fun setStatus(connectionState: String?) {
        // A null state is dropped, so the status LiveData only ever receives non-null strings from
        // here.
        if (connectionState == null) return
        testViewModel.vpnStatus.postValue(connectionState)
    }

    private fun updateTimeConnect() {
        val timeConnect = testViewModel.timeConnect.value
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        binding.animationView.apply {
            setAnimation(R.raw.connect_world)
            // -1 is Lottie's infinite repeat count, so both animations loop until paused.
            repeatCount = -1
        }
        binding.progressBar.apply {
            setAnimation(R.raw.connect_progress)
            repeatCount = -1
        }
        testViewModel.vpnStatus.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            // The connected badge is visible only in the CONNECTED state.
            binding.tvConnected.show(state == "CONNECTED")
            when (state) {
                "CONNECTED" -> {
                    connectTime = System.currentTimeMillis() - time
                    // Starts the speed check each time CONNECTED is observed, with this fragment
                    // receiving the callbacks.
                    speedViewModel.checkSpeed(this)
                    appPreference.isConnected = true
                    hideProgress()
                    val timeConnect = testViewModel.timeConnect.value
                    // Until the timer posts its first value the label reads "connected"; after
                    // that it shows the formatted elapsed time.
                    if (timeConnect == null) {
                        binding.tvStatus.text = getString(R.string.label_connected)
                    } else {
                        binding.tvStatus.text = testViewModel.convertTime(timeConnect)
                    }
                }
                "" -> {
                    binding.progressBar.gone()
                    binding.tvStatus.text = getString(R.string.label_tap_connect)
                }
                "DISCONNECTED" -> {
                    // The tunnel is marked stopped and the service status is reset, so the next
                    // tap connects again.
                    vpnStart = false
                    testViewModel.disconnect()
                    hideProgress()
                    OpenVPNService.setDefaultStatus()
                    binding.tvStatus.text = getString(R.string.label_tap_connect)
                }
                "RECONNECTING" -> {
                    binding.progressBar.gone()
                    binding.tvStatus.text = getString(R.string.connecting)
                }
                "CONNECTRETRY" -> {
                    // On a retry state the tunnel is stopped, index is increased, and an empty
                    // bundle is sent under "key_channel" through the activity's fragment manager,
                    // which the listener further down receives.
                    stopVpn()
                    hideProgress()
                    index += 1
                    val resultFragment = requireActivity().supportFragmentManager
                    val bundle = Bundle()
                    resultFragment.setFragmentResult("key_channel", bundle)
                }
                else -> {
                    // Any other state string shows both progress animations.
                    showProgress()
                }
            }
        }

        testViewModel.connectStatus.observe(viewLifecycleOwner) { connectStatus ->
            binding.llConnectState.show(connectStatus != null)
            connectStatus?.let {
                binding.tvByteIn.text = it.byteIn
                binding.tvByteOut.text = it.byteOut
                binding.tvByteInUnit.text = it.unitByteIn
                binding.tvByteOutUnit.text = it.unitByteOut
            }
        }

        testViewModel.currentChannel.observe(viewLifecycleOwner) { currentChannel ->
            currentChannel ?: return@observe
            binding.tvIP.text = currentChannel.ip
            binding.tvCountry.text = currentChannel.countryName
            val glide =
                Glide
                    .with(requireContext())
                    .load(currentChannel.image)
            val options = RequestOptions().placeholder(R.drawable.ic_app_2).error(R.drawable.ic_app_2)
            // An empty image URL is fitted centered when both checks pass; otherwise the image is
            // center-cropped. The placeholder and error drawables cover a load that is pending or
            // fails.
            if (currentChannel.image.isEmpty() && Cpc.kp() && MTCore.isn()) {
                options.fitCenter()
            } else {
                options.centerCrop()
            }
            glide
                .apply(options)
                .into(binding.cardThumb)
        }

        testViewModel.timeConnect.observe(viewLifecycleOwner) { timeConnect ->
            if (testViewModel.vpnStatus.value == "CONNECTED") {
                binding.tvStatus.text = testViewModel.convertTime(timeConnect)
            }
        }

        listenFragmentResult("key_channel") { bundle ->
            val channelModel: ChannelModel? =
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleChannelReader.readChannelModel(bundle) as ChannelModel?
                } else {
                    bundle.getSerializable("key_channel") as? ChannelModel
                }
            // When no channel model can be read from the bundle, nothing is launched.
            channelModel?.let {
                @Suppress("UNCHECKED_CAST")
                testViewModel.viewModelScope.launch(
                    block =
                        ServerSwitchCoroutine(
                            this@MainFragmentTest,
                            channelModel,
                        ) as suspend CoroutineScope.() -> Unit,
                )
            }
        }

        listenFragmentResult("key_disconnect") {
            val timeCurrent = testViewModel.timeConnect.value
            val connectStatus = testViewModel.connectStatus.value
            // The elapsed time is stored into the status before stopVpn, so the summary receives
            // it; with no timer value it becomes 0.
            connectStatus?.duration = timeCurrent ?: 0L
            stopVpn()
            // An interstitial ad is shown first, and ConnectSummaryDialogAction is passed as its
            // follow-up with the saved status.
            activity?.let { activity ->
                AdsUtils.showAdsInter(
                    "it_switch_tab",
                    activity,
                    binding.viewLoadingAds.viewLoading,
                    ConnectSummaryDialogAction(connectStatus, this),
                )
            }
        }

        listenFragmentResult("key_summary_done") {
            // The count is read before it is increased, so the first summary (count 0) shows the
            // rating dialog, followed by the ones at counts 3, 6 and so on, unless the user has
            // already rated.
            val count = appPreference.disconnectCount
            appPreference.disconnectCount = count + 1
            if (!appPreference.isRate) {
                // Show dialog rating every 3 times
                if ((count) % 3 == 0) {
                    showDialogRate()
                }
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, since activity result launchers must be
     * registered before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startVpn()
            } else {
                toast("Permission Deny !! ")
                // A refused consent resets the status to empty, bringing back the tap-to-connect
                // label posted over "connecting".
                testViewModel.vpnStatus.postValue("")
            }
        }
}

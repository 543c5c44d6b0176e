/*
 * Runs a VPN connect screen where one button either starts an OpenVPN connection for the current
 * server or opens a disconnect dialog. State strings arrive from a local "connectionState"
 * broadcast, or from OpenVPNService.oooOOoo when the view is created, and are posted to
 * testViewModel.vpnStatus, whose observer drives every visible change. On CONNECTED a speed test
 * starts with this fragment as listener, and its callbacks fill ping, download and upload. After a
 * finished test or a CONNECTRETRY, a ChannelStatus is saved, index moves forward, and the next
 * channel is posted as a "key_channel" fragment result. This fragment listens for that result
 * itself and reconnects. The shared mutable state is vpnStart, index, time and lstStatus, and the
 * receiver is registered only between onResume and onPause.
 */
package app.dratavel.lazycoder.cakevpn.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.ChannelStatus
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentMain2Binding
import app.dratavel.android.vpn.dialog.DialogDisconnectFragment
import app.dratavel.android.vpn.dialog.DialogSummaryFragment
import app.dratavel.android.vpn.home.viewmodel.HomeViewModel
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.speed.SpeedViewModel
import app.dratavel.android.vpn.unblock.proxy.secure.pro.R
import app.dratavel.lazycoder.cakevpn.model.Server
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.ConnectStatus
import unnamed.ConnectionHolder
import unnamed.OvpnLauncher
import unnamed.ServerListener
import unnamed.SpeedTestListener
import unnamed.VpnServiceHolder
import unnamed.hideView
import unnamed.hn
import unnamed.j9
import unnamed.ph
import unnamed.showOnClick
import unnamed.showOrHide
import unnamed.showView

class MainFragment2 : BaseFragment<FragmentMain2Binding, HomeViewModel>(), ServerListener,
    SpeedTestListener {

    /**
     * Must be non-null before startVpn runs, because it is read with !!; initializeAll, onResume
     * and newServer assign it.
     */
    private var server: Server? = null

    private val testViewModel: TestViewModel by activityViewModels()

    private val speedViewModel: SpeedViewModel by activityViewModels()

    private var connection: ConnectionHolder? = null

    /**
     * Chooses what the button does: true after a successful startVpn or when the service already
     * reports CONNECTED; false after stopVpn or a DISCONNECTED state.
     */
    private var vpnStart: Boolean = false

    /**
     * Index into appPreference.channels, starting at 7, so initializeAll needs at least eight
     * channels; it only ever grows by one and never passes the last index.
     */
    private var index: Int = 7

    /**
     * Wall-clock start of the last connect attempt in ms; CONNECTED and CONNECTRETRY subtract it
     * to get the elapsed connect time.
     */
    private var time: Long = 0

    /**
     * Elapsed ms from startVpn to CONNECTED, e.g. started at 1000 and connected at 3500 gives
     * 2500; onTestAllSuccess stores it in the channel status.
     */
    private var connectTime: Long = 0

    /**
     * Declared as a field initializer so the launcher is registered before the fragment starts; a
     * refused VPN permission posts "", which the observer shows as tap-to-connect.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                startVpn()
            } else {
                toast("Permission Deny !! ")
                setStatus("")
            }
        }

    /**
     * Reads the "state" string and an optional ConnectStatus from each "connectionState" broadcast
     * and forwards both into testViewModel.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val state = intent.getStringExtra("state")

                // Uses the class-typed getSerializableExtra from API 33 on; on older releases a
                // non-ConnectStatus extra becomes null through the safe cast.
                val connectStatus =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                        "connectStatus",
                        ConnectStatus::class.java
                    ) else intent.getSerializableExtra("connectStatus") as? ConnectStatus

                val localValue = testViewModel.vpnStatus.value
                // updateTimeConnect is only called when CONNECTED arrives while the last known
                // status is neither CONNECTED nor RECONNECTING, so repeated CONNECTED broadcasts
                // do not call it again.
                if (state == "CONNECTED"
                    && (localValue != "CONNECTED" && localValue != "RECONNECTING")
                ) {
                    testViewModel.updateTimeConnect()
                }

                connectStatus?.let {
                    testViewModel.updateTimeConnectFromReceiver(it.duration)
                }

                // A broadcast without "state" leaves vpnStatus untouched, because setStatus
                // returns on null, but its connectStatus is still posted.
                setStatus(state)
                testViewModel.connectStatus.postValue(connectStatus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun hideProgress() {
        binding.progressBar.pauseAnimation()
        binding.progressBar.hideView()
        binding.animationView.pauseAnimation()
        binding.animationView.hideView()
    }

    /**
     * Restores the UI from the service's static state string when the view is created; re-posting
     * connectStatus's own value makes its observer run again.
     */
    private fun isServiceRunning() {
        val state = OpenVPNService.oooOOoo
        setStatus(state)
        if (state == "CONNECTED") {
            vpnStart = true
            testViewModel.connectStatus.postValue(testViewModel.connectStatus.value)
        }
    }

    /**
     * Prepare for vpn connect with required permission
     */
    private fun prepareVpn() {
        // Acts as a toggle: when not started it connects, otherwise it stops. VpnService.prepare
        // returns null once permission is granted, so startVpn runs directly; otherwise the system
        // dialog goes through resultLauncher.
        if (!vpnStart) {
            if (isNetworkAvailable() && Cpc.kp() && MTCore.isn()) {
                testViewModel.vpnStatus.postValue("RECONNECTING")
                // Ask for the VPN permission if it is not granted yet
                val intent = VpnService.prepare(context)
                if (intent != null && Cpc.kp() && MTCore.isn()) {
                    resultLauncher.launch(intent)
                } else {
                    startVpn()
                }
            } else {
                toast("you have no internet connection !!")
            }
        } else if (stopVpn()) {
            // VPN is stopped, show a Toast message.
            toast("Disconnect Successfully")
        } else {
            toast("Nothing")
        }
    }

    /**
     * Checks isAnimating so repeated calls, one per unrecognised state, do not call playAnimation
     * again on a running animation.
     */
    private fun showProgress() {
        binding.animationView.showView()
        if (!binding.animationView.isAnimating) binding.animationView.playAnimation()
        binding.progressBar.showView()
        if (!binding.progressBar.isAnimating) binding.progressBar.playAnimation()
    }

    /**
     *Start the VPN
     */
    private fun startVpn() {
        // time is recorded before launching; vpnStart becomes true only if OvpnLauncher.start
        // returns without an IOException or RemoteException.
        try {
            time = System.currentTimeMillis()
            OvpnLauncher.start(
                context,
                server!!.ovpn,
                server!!.country,
                server!!.ovpnUserName,
                server!!.ovpnUserPassword
            )
            vpnStart = true
        } catch (e: IOException) {
            // Handle any IO exception here
            e.printStackTrace()
            setStatus("")
            toast("Connection failed !!")
        } catch (e: RemoteException) {
            e.printStackTrace()
            setStatus("")
            toast("Connection failed !!")
        }
    }

    /**
     * Tears down the view model connection, the broadcast helper and then the service connector,
     * and posts RECONNECTING. On any exception it returns false and leaves vpnStart unchanged.
     */
    private fun stopVpn(): Boolean {
        return try {
            testViewModel.disconnect()
            VpnServiceHolder.broadcastReceiver.stopBroadcast()
            VpnServiceHolder.serviceConnector.destroy()
            testViewModel.vpnStatus.postValue("RECONNECTING")
            vpnStart = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun updateTimeConnect() {
        testViewModel.timeConnect.value?.apply {
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // Both Lottie animations loop forever until hideProgress pauses them.
        binding.animationView.setAnimation(R.raw.connect_world)
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.progressBar.setAnimation(R.raw.connect_progress)
        binding.progressBar.repeatCount = LottieDrawable.INFINITE
        // The channel list is read once here; all observers below index into this same list with
        // the current index.
        val lstChannel = appPreference.channels

        testViewModel.vpnStatus.observe(viewLifecycleOwner) { state ->
            state?.apply {
                binding.tvConnected.showOrHide(this == "CONNECTED")
                when (this) {
                    "" -> {
                        binding.progressBar.visibility = View.GONE
                        binding.tvStatus.text = this@MainFragment2.getString(
                            R.string.label_tap_connect
                        )
                    }

                    "RECONNECTING" -> {
                        binding.progressBar.visibility = View.GONE
                        binding.tvStatus.text =
                            this@MainFragment2.getString(R.string.connecting)
                    }

                    "CONNECTED" -> {
                        // The CONNECTED branch records connectTime, starts the speed check whose
                        // callbacks end in onTestAllSuccess, and stores key_connected.
                        lstChannel[index].toStatus()
                        connectTime = System.currentTimeMillis() - time
                        speedViewModel.checkSpeed(this@MainFragment2)
                        appPreference.prefs.edit()
                            .putBoolean("key_connected", true).apply()
                        hideProgress()
                        val timeConnect = testViewModel.timeConnect.value
                        // Shows the plain connected label until timeConnect has a value; later
                        // ticks are written by the timeConnect observer.
                        if (timeConnect == null)
                            binding.tvStatus.text = this@MainFragment2.getString(
                                R.string.label_connected
                            )
                        else
                            binding.tvStatus.text = testViewModel.convertTime(timeConnect)
                    }

                    "DISCONNECTED" -> {
                        vpnStart = false
                        testViewModel.disconnect()
                        hideProgress()
                        // Clears the service's static state so a later isServiceRunning does not
                        // read a stale CONNECTED.
                        OpenVPNService.oooOOoo = ""
                        binding.tvStatus.text = this@MainFragment2.getString(
                            R.string.label_tap_connect
                        )
                    }

                    "CONNECTRETRY" -> {
                        // A retry is recorded as a failed attempt for the current channel and the
                        // list of statuses is saved. The connection is stopped, then the next
                        // channel is posted. With 10 channels, index 7 moves to 8; at index 9
                        // nothing is posted and testing stops.
                        val channel = lstChannel[index]
                        val status = channel.toStatus()
                        status.connectTime = System.currentTimeMillis() - time
                        status.statusConnect = "not_connected"
                        lstStatus.add(status)
                        appPreference.saveStatus(lstStatus)
                        stopVpn()
                        hideProgress()
                        //switch to next channel
                        if (index + 1 < lstChannel.size) {
                            index += 1
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "key_channel", Bundle().apply {
                                    this.putSerializable("key_channel", lstChannel[index])
                                }
                            )
                        }
                    }

                    else -> showProgress()
                }
            }
        }

        testViewModel.connectStatus.observe(viewLifecycleOwner) { status ->
            with(binding) {
                // The byte counters are hidden while no ConnectStatus is available.
                binding.llConnectState.showOrHide(status != null)
                status?.let {
                    binding.tvByteIn.text = ConnectStatus.formatBytes(it.bytesIn)
                    binding.tvByteOut.text = ConnectStatus.formatBytes(it.bytesOut)
                    binding.tvByteInUnit.text = ConnectStatus.formatUnit(it.bytesIn)
                    binding.tvByteOutUnit.text = ConnectStatus.formatUnit(it.bytesOut)
                }
            }
        }

        testViewModel.currentChannel.observe(viewLifecycleOwner) {
            it?.apply {
                binding.tvIP.text = this.ip
                binding.tvCountry.text = this.countryName

                // The app icon is used both while the image loads and when loading fails.
                val options: RequestOptions = RequestOptions()
                    .placeholder(R.drawable.ic_app_2)
                    .error(R.drawable.ic_app_2)

                if (this.image.isEmpty() && Cpc.kp() && MTCore.isn())
                    options.oOoOooo(ph.ooooooo, hn(), true)
                else
                    options.OOOOooo(ph.oOooooo, j9())

                Glide.with(requireContext())
                    .load(it.image)
                    .apply(options)
                    .into(binding.cardThumb)
            }
        }

        // Timer ticks only replace the status text while the state is CONNECTED, so the connecting
        // and idle labels are not overwritten.
        testViewModel.timeConnect.observe(viewLifecycleOwner) {
            val timeConnect = it
            if (testViewModel.vpnStatus.value == "CONNECTED")
                binding.tvStatus.text = testViewModel.convertTime(timeConnect)
        }

        (listenFragmentResult("key_channel") {
            // The typed getter only exists from API 33 on
            val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("key_channel", ChannelModel::class.java)
            else it.getSerializable("key_channel") as? ChannelModel
            // A missing or non-ChannelModel extra is ignored; otherwise newServer runs inside
            // testViewModel's scope.
            if (channel != null) {
                testViewModel.viewModelScope.launch {
                    newServer(channel.toServer())
                }
            }
        })

        // Copies the elapsed time into the current ConnectStatus, 0 if there is none, before
        // stopping, so the summary dialog gets the final duration; a null status is passed on as
        // null.
        listenFragmentResult("key_disconnect") {
            val time = testViewModel.timeConnect.value
            val status = testViewModel.connectStatus.value
            status?.connectDuration = time ?: 0

            stopVpn()
            val bundle = Bundle()
            bundle.putSerializable("key_connect_status", status)
            openDialogFragment(
                fragment = DialogSummaryFragment(),
                bundle = bundle
            )
        }

        listenFragmentResult("key_summary_done") {
            // The count is read before it is incremented, so the rate dialog opens when count is
            // 0, 3, 6 and so on, unless key_rate is already true.
            val count = appPreference.prefs.getInt("key_disconnect_count", 0)
            appPreference.prefs.edit().putInt("key_disconnect_count", count + 1).apply()
            if (!appPreference.prefs.getBoolean("key_rate", false) && count % 3 == 0) {
                showDialogRate()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_main2
    }

    override fun onStartPing(server: String?) {
    }

    override fun onStartDownload(prog: Int, count: Int, totalMB: Double, pass: String?) {
    }

    override fun onStartUpload(prog: Int, count: Int, totalMB: Double, pass: String?) {
    }

    /**
     * postValue may be called from the receiver or any thread; the observer applies it later on
     * the main thread, so vpnStatus.value may still hold the old state right after this call.
     */
    fun setStatus(connectionState: String?) {
        connectionState ?: return
        // Update the "vpnStatus" LiveData in testViewModel with the provided connection state.
        testViewModel.vpnStatus.postValue(connectionState)
    }

    override fun initView() {
        // initializeAll must run first so server is set before the button can trigger startVpn.
        initializeAll()
        binding.vpnBtn.showOnClick {
            if (vpnStart) confirmDisconnect() else prepareVpn()
        }
        isServiceRunning()
        VpnStatus.initLogCache(requireActivity().cacheDir)
        // Opens the server list through the navigation action.
        binding.llChooseVPN.setOnClickListener{
            replaceFragment(R.id.action_mainFragment_to_listFragment)
        }

    }

    /**
     * Initialize VPN configuration and start state tracking.
     */
    private fun initializeAll() {
        // Build the server from the channel at the current index
        server = appPreference.channels[index].toServer()

        // currentChannel is posted only when isCreate() is false and both checks pass; otherwise
        // it keeps whatever value it held.
        if (!isCreate() && Cpc.kp() && MTCore.isn())
        // Post the current channel to the testViewModel's live data.
            testViewModel.currentChannel.postValue(appPreference.currentChannel)

        // Create a ConnectionHolder instance
        connection = ConnectionHolder()
    }

    /**
     * Select a new VPN configuration and prepare for VPN start.
     */
    override fun newServer(server: Server) {
        // Stores the server, stops any running connection, waits 100 ms and then calls prepareVpn.
        // Because stopVpn clears vpnStart, prepareVpn then takes its connect branch.
        this.server = server
        viewModel.viewModelScope.launch {
            // Check if VPN is started then stop it
            if (vpnStart && Cpc.kp() && MTCore.isn()) stopVpn()
            // Wait for 100 milliseconds
            delay(100)
            // Prepare for VPN start
            prepareVpn()
        }
    }

    /**
     * Speed test results are buffered here between callbacks, then consumed and cleared by
     * onTestAllSuccess.
     */
    private var ping: String = ""
    private var download: String = ""
    private var upload: String = ""

    /**
     * A null ping is stored as an empty string.
     */
    override fun onPingSuccess(ping: String?) {
        ping.apply {
            this@MainFragment2.ping = this.orEmpty()
        }
    }

    override fun onDownloadSuccess(download: String?) {
        download.apply {
            this@MainFragment2.download = this.orEmpty()
        }
    }

    fun onUploadSuccess(upload: String?) {
        upload.apply {
            this@MainFragment2.upload = this.orEmpty()
        }
    }

    /**
     * Grows for the fragment's lifetime; the whole list is saved again after each new entry.
     */
    val lstStatus = mutableListOf<ChannelStatus>()
    /**
     * The upload argument is used only when no upload value was buffered earlier. Fields are
     * cleared after saving so the next channel starts empty.
     */
    override fun onTestAllSuccess(upload: String?) {

        val lstChannel = appPreference.channels
        val channel = lstChannel[index]
        val status = channel.toStatus()
        status.statusConnect = "connected"
        status.connectTime = connectTime
        status.ping = ping
        status.download = download
        if (this@MainFragment2.upload.isEmpty())
            this@MainFragment2.upload = upload.orEmpty()
        status.upload = this@MainFragment2.upload
        lstStatus.add(status)
        appPreference.saveStatus(lstStatus)

        ping = ""
        download = ""
        this@MainFragment2.upload = ""

        // Advances to the next channel, if any, and hands it to the key_channel listener, which
        // stops and reconnects.
        if (index + 1 < lstChannel.size) {
            index++
            requireActivity().supportFragmentManager.setFragmentResult(
                "key_channel", Bundle().apply {
                    this.putSerializable("key_channel", lstChannel[index])
                }
            )
        }
    }

    override fun onFindServerSuccess(channels: String?) {
        // Finding a server starts the speed test run with this fragment as its listener.
        speedViewModel.onStart(requireContext(), this)
    }

    override fun onFindServerError(error: String?) {
    }

    override fun onResume() {
        // The receiver is registered only while resumed, so states broadcast during a pause are
        // missed until the next resume.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            broadcastReceiver,
            IntentFilter("connectionState")
        )

        // Falls back to the stored current channel if nothing has set server yet.
        if (server == null)
            server = appPreference.currentChannel.toServer()
        super.onResume()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Show a confirmation dialog to disconnect.
     */
    private fun confirmDisconnect() {
        // Only opens the dialog; the stop itself happens in the key_disconnect result listener set
        // up in initData.
        openDialogFragment(
            fragment = DialogDisconnectFragment()
        )
    }

    private fun connectAll() {}

    override fun onFindISP(city: String?, isp: String?, name: String?) {
    }
}

/*
 * Runs a network speed test screen and also reports the device's connection type. Tapping the test
 * button either offers the Wi-Fi picker dialog or clears the readouts and asks the view model to
 * checkSpeed, passing this fragment as the listener. The view model reports back through the
 * ISpeedTest callbacks in stages: once a server is found, onStart runs the test, then ping,
 * download and upload results fill the labels and drive the gauge. The isProcess LiveData is the
 * shared busy flag: onStartPing sets it true, onTestAllSuccess sets it false, and its observer
 * enables or disables the button.
 */
package app.dratavel.android.vpn.speed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.os.Build
import android.telephony.TelephonyManager
import androidx.fragment.app.activityViewModels
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.setImage
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentSpeedBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import unnamed.WifiInfoUtils

class SpeedFragment : BaseFragment<FragmentSpeedBinding, SpeedViewModel>(), ISpeedTest.OnSpeedTestSuccessListener {
    /**
     * Returns only the network operator name that TelephonyManager reports.
     */
    private fun getIsp(): String {
        val manager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = manager.networkOperatorName
        var model: String? = ""
        var manufacture: String? = ""
        manufacture = Build.MANUFACTURER
        model = Build.MODEL
        return carrierName
    }

    fun getConnectionType(context: Context): Int {
        var result = 0 // Returns connection type. 0: none; 1: WiFi; 2: Cellular; 3: VPN
        // Returns 0 when the ConnectivityManager is null, there is no active network, or the
        // network matches none of the three checked transports.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm?.run {
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    // Wi-Fi is tested before cellular and VPN, so a network reporting both WIFI
                    // and VPN transports is classed as Wi-Fi.
                    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = Const.WIFI_CONNECT
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // transportInfo exists only from API 29 and may be null or another
                            // type, hence the safe cast; reading the WifiInfo leaves the returned
                            // value unchanged.
                            val wifiInfo = transportInfo as? WifiInfo
                            if (wifiInfo != null) WifiInfoUtils.readWifiInfo(wifiInfo)
                        }
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = Const.MOBILE_CONNECT
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = Const.VPN_CONNECT
                    }
                }
            }
        } else {
            cm?.run {
                cm.activeNetworkInfo?.run {
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        result = Const.WIFI_CONNECT
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        result = Const.MOBILE_CONNECT
                    } else if (type == ConnectivityManager.TYPE_VPN) {
                        result = Const.VPN_CONNECT
                    }
                }
            }
        }
        return result
    }

    override fun viewModelClass() = SpeedViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_speed
    override fun initData() {
        // Bound to the view lifecycle, so the button toggling stops when the view is destroyed.
        viewModel.isProcess.observe(viewLifecycleOwner, TestButtonToggler(this)::invoke)
    }

    override fun initView() {
        if (!isCreate()) {
            viewModel.initImage(requireContext())
        }
        binding.tvTest.onClick {
            // Because && short-circuits, Cpc.kp() and MTCore.isn() run only when no network is
            // available; the dialog appears only if all three conditions hold, otherwise the test
            // starts.
            if (!isNetworkAvailable() && Cpc.kp() && MTCore.isn()) {
                showBottomDialog(PickWifiNetworkAction(this), message = R.string.msg_connect_internet)
            } else {
                // Readouts are reset before a new run so values from the previous test are not
                // left on screen.
                binding.tvDownload.text = this.getString(R.string.label_default_speed)
                binding.tvUpload.text = this.getString(R.string.label_default_speed)
                binding.tvPing.text = this.getString(R.string.label_default_ping)
                // Results arrive through the listener overrides below.
                viewModel.checkSpeed(this)
            }
        }
    }

    override fun onDownloadSuccess(valueDownload: String?) {
        binding.tvDownload.text = valueDownload.toString()
        // The gauge drops back to zero once download ends, before upload progress starts moving
        // it.
        binding.speedView.setProgress(0F)
    }

    override fun onFindISP(ip: String?, isp: String?, code: String?) {
        binding.llSpeedInfo.visible()
        binding.tvCountry.text = isp
        binding.tvIp.text = ip
        binding.imgThumb.setImage(code)
    }

    override fun onFindServerError(message: String?) {
    }

    override fun onFindServerSuccess(valueServer: String?) {
        binding.tvTest.text = this.getString(R.string.label_test)
        // Second stage after checkSpeed: with a server found, the view model starts the actual
        // measurement using this fragment as the listener.
        viewModel.onStart(requireContext(), this)
        MTCore.isn()
    }

    override fun onPingSuccess(valuePing: String?) {
        binding.tvPing.text = valuePing.toString()
    }

    override fun onStartDownload(lastPosition: Int, position: Int, valueProgressbar: Double, valueDownload: String?) {
        binding.tvTest.text = this.getString(R.string.label_do_download)
        binding.tvDownload.text = valueDownload.toString()
        // Called repeatedly during download; the Double progress is narrowed to Float for the
        // gauge.
        binding.speedView.updateProgress(valueProgressbar.toFloat())
    }

    override fun onStartPing(valuePing: String?) {
        binding.tvTest.text = this.getString(R.string.label_do_ping)
        // postValue can be called from any thread; the observer then disables the test button for
        // the rest of the run.
        viewModel.isProcess.postValue(true)
        Cpc.kp()
    }

    override fun onStartUpload(lastPosition: Int, position: Int, valueProgressbar: Double, valueDownload: String?) {
        binding.tvTest.text = this.getString(R.string.label_do_upload)
        binding.tvUpload.text = valueDownload.toString()
        binding.speedView.updateProgress(valueProgressbar.toFloat())
    }

    override fun onTestAllSuccess(valueUpload: String?) {
        binding.speedView.setProgress(0F)
        binding.tvTest.text = this.getString(R.string.label_test)
        // Clearing the flag lets TestButtonToggler re-enable the button for another test.
        viewModel.isProcess.postValue(false)
    }

    override fun onUploadSuccess(valueUpload: String?) {
        binding.tvUpload.text = valueUpload.toString()
        binding.speedView.updateProgress(0F)
    }

    // Disables the test button while a test is in progress
    class TestButtonToggler(val fragment: SpeedFragment) : (Any?) -> Unit {
        override fun invoke(isProgress: Any?) {
            // The observed value is cast to Boolean, so a null or non-Boolean value throws here
            // instead of toggling the button.
            fragment.binding.tvTest.isEnabled = !(isProgress as Boolean)
        }
    }

    /**
     * Scoped to the host activity, so this is the same instance any other fragment of that
     * activity obtains.
     */
    private val testViewModel by activityViewModels<TestViewModel>()
}

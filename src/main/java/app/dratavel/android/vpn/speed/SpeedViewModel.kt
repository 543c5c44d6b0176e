/*
 * Holds the speed-test state for one screen. checkSpeed first runs a server lookup on the IO
 * dispatcher. It then picks the closest server from mapKey and mapValue and reports it to the
 * listener on the main looper. onStart runs SpeedTestCoroutine with this view model, so that
 * coroutine shares the chosen uploadAddr, info and flags. getPositionByRate turns a measured rate
 * into a position from 0 to 180, and isNetworkAvailable checks the device's connectivity.
 */
package app.dratavel.android.vpn.speed

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.app.base.BaseViewModel
import app.dratavel.android.vpn.app.base.SingleLiveEvent
import app.dratavel.android.vpn.channel.model.ImageModel
import java.security.cert.X509Certificate
import java.text.DecimalFormat
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SpeedViewModel() : BaseViewModel() {

    var lastPosition: Int = 0
    var position: Int = 0
    var selfLon: Double = 0.0
    var selfLat: Double = 0.0
    /**
     * Starts as false, is posted true when checkSpeed begins, and is posted false again on the
     * failure paths.
     */
    val isProcess = SingleLiveEvent<Boolean>().apply { value = false }
    var isSetPing: Boolean = false
    var isInitialized: Boolean = false
    var isFinished: Boolean = false
    val lstImage: MutableList<ImageModel> = arrayListOf()

    // servers
    var uploadAddr: String = ""
    /**
     * Copy of the chosen server's detail list; element 4 is the value passed to
     * onFindServerSuccess.
     */
    val info: MutableList<String> = arrayListOf()

    /**
     * Created on the main looper in checkSpeed; findClosestServer needs it assigned first, or the
     * lateinit access throws.
     */
    private lateinit var handler: Handler
    /**
     * Holds values matched against element 5 of each server list; it is cleared before every
     * search, so a new check skips no server.
     */
    private val tempBlackList = mutableSetOf<String>()
    val dec = DecimalFormat("#.##")
    /**
     * Both maps use the same ids: mapKey gives a server's upload address and mapValue its details,
     * with latitude at index 0 and longitude at index 1.
     */
    val mapKey: MutableMap<Int, String> = hashMapOf()
    val mapValue: MutableMap<Int, List<String>> = hashMapOf()

    fun trustEveryone() {
    }

    /**
     * Wraps only the first trust manager of the array in one whose methods all forward to it
     * unchanged.
     */
    private fun getWrappedTrustManagers(trustManagers: Array<TrustManager>): Array<TrustManager> {
        val originalTrustManager = trustManagers[0] as X509TrustManager
        return arrayOf<TrustManager>(object : X509TrustManager {
            override fun getAcceptedIssuers(): Array<X509Certificate>? {
                return originalTrustManager.acceptedIssuers
            }

            override fun checkClientTrusted(
                certs: Array<X509Certificate>, authType: String
            ) {
                originalTrustManager.checkClientTrusted(certs, authType)
            }

            override fun checkServerTrusted(
                certs: Array<X509Certificate>, authType: String
            ) {
                originalTrustManager.checkServerTrusted(certs, authType)
            }
        })
    }

    /**
     * On API 23 and later, a missing active network or missing capabilities returns false, and
     * only Wi-Fi, cellular, Ethernet or Bluetooth transports count as available. Older versions
     * use the connected flag of the active network info, and return false when there is none.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork ?: return false
                    ) ?: return false
                result = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            }

            else -> {
                connectivityManager.activeNetworkInfo?.run {
                    result = isConnected
                }
            }
        }

        return result
    }

    fun checkSpeed(listener: ISpeedTest.OnSpeedTestSuccessListener) {
        isProcess.postValue(true)
        viewModelScope.launch(handlerException {
            isProcess.postValue(false)
        }) {
            // The lookup must finish before the search below reads the server maps and this
            // device's coordinates, hence the await.
            async(Dispatchers.IO) {
                ServerLookupCoroutine(this@SpeedViewModel, listener)
            }.await()
            tempBlackList.clear()
            handler = Handler(Looper.getMainLooper())
            findClosestServer(listener)
        }
    }

    private fun findClosestServer(listener: ISpeedTest.OnSpeedTestSuccessListener?) {
        // Servers farther than this starting value are never chosen; if none qualifies,
        // selectedServer stays 0 and the id-0 entries, if present, are used.
        var shortestDistance = 1.9349458E7
        var selectedServer = 0
        for (id in mapKey.keys) {
            val sList = mapValue[id]
            if (sList == null || sList.size < 6) continue
            if (tempBlackList.contains(sList[5])) continue
            val lat = selfLat
            val lon = selfLon
            val source = Location("Source")
            source.latitude = lat
            source.longitude = lon
            val latval = sList[0].toDouble()
            val lonval = sList[1].toDouble()
            val dest = Location("Dest")
            dest.latitude = latval
            dest.longitude = lonval
            val distance = source.distanceTo(dest).toDouble()
            // The strict comparison keeps the first of two equally close servers in map iteration
            // order.
            if (shortestDistance > distance) {
                shortestDistance = distance
                selectedServer = id
            }
        }

        uploadAddr = mapKey[selectedServer].orEmpty()
        val serverInfo = mapValue[selectedServer]
        // When the chosen id has no details, info keeps its previous contents.
        if (serverInfo != null) {
            info.clear()
            info.addAll(serverInfo)
        }

        // Reports to the listener 100 ms later on the main thread. If info holds fewer than five
        // items, info[4] throws, isProcess is reset, and onFindServerError is called instead.
        handler.postDelayed({
            if (listener == null) return@postDelayed
            try {
                isInitialized = true
                listener.onFindServerSuccess(info[4])
            } catch (e: Exception) {
                e.printStackTrace()
                isProcess.postValue(false)
                listener.onFindServerError(e.message)
            }
        }, 100L)
    }

    fun initImage(context: Context) {
        viewModelScope.launch(handlerException()) {
            // Replaces the contents of lstImage with the list stored in appPreference.
            val lst = appPreference.lstImage
            lstImage.clear()
            lstImage.addAll(lst)
        }
    }

    fun onStart(context: Context, listener: ISpeedTest.OnSpeedTestSuccessListener) {
        trustEveryone()
        // Cleared on every start, before SpeedTestCoroutine runs on the IO dispatcher with this
        // view model.
        isSetPing = false
        viewModelScope.launch(handlerException() + Dispatchers.IO) {
            SpeedTestCoroutine(this@SpeedViewModel, context, listener).run()
        }
    }

    private fun changeDegreeToValueDoubleOfProgress(valueDegree: Double): Double {
        return valueDegree / 100.0 * 100.0
    }

    /**
     * Maps a rate onto a 0 to 180 scale using linear segments that join at 1, 5, 10, 30, 50 and
     * 100. For example, a rate of 20 gives (20 - 10) * 46.08 / 20 + 67.21 = 90.25, which is
     * returned as 90. Rates of 100 or more, and NaN, give 180; negative rates give negative
     * values.
     */
    fun getPositionByRate(rate: Double): Int {
        val progress = when {
            rate < 1 -> {
                rate * 21.63
            }

            rate < 5 -> {
                (rate - 1) * 22.52 / 4 + 21.63
            }

            rate < 10 -> {
                (rate - 5) * 23.06 / 5 + 44.15
            }

            rate < 30 -> {
                (rate - 10) * 46.08 / 20 + 67.21
            }

            rate < 50 -> {
                (rate - 30) * 22.58 / 20 + 113.28999999999999
            }

            rate < 100 -> {
                (rate - 50) * 44.12 / 50 + 135.87
            }

            else -> {
                180.0
            }
        }
        // toInt truncates toward zero, so a rate of 99.9 maps to 179.90 and returns 179, not 180.
        return progress.toInt()
    }
}

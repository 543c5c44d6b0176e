package unnamed

import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.room.MultiInstanceInvalidationClient
import app.dratavel.android.vpn.ads.location.LocationHelper
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.setting.SettingFragment
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.PlayerDoubleTapListener
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

// Runnable that performs one of several actions on its target, chosen by kind.
class MultiActionRunnable4(
        val target: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as Toolbar).invalidateMenu() // Toolbar
            1 -> MultiInstanceInvalidationClient.ooooooo(target as MultiInstanceInvalidationClient) // MultiInstanceInvalidationClient
            2 -> {
                // Fetches location data and stores it in the ads config preferences.
                val helper = target as LocationHelper
                var connection: HttpURLConnection? = null
                var reader: BufferedReader? = null
                val response: String = try {
                    connection = URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="))
                            .openConnection() as HttpURLConnection
                    connection.connect()
                    val inputStream = connection.inputStream
                    reader = BufferedReader(InputStreamReader(inputStream))
                    val buffer = StringBuffer()
                    while (true) {
                        val line = reader.readLine() ?: break
                        buffer.append(line + "\n")
                    }
                    buffer.toString()
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    ""
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                } finally {
                    connection?.disconnect()
                    try {
                        reader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    if (TextUtils.isEmpty(response)) {
                        return
                    }
                    val json = JSONObject(response)
                    val preferences = helper.adsConfigPreferences
                    if (!json.isNull("country")) {
                        preferences.put("k_lc_country", json.getString("country"))
                    }
                    if (!json.isNull("countryCode")) {
                        try {
                            val countryCode = json.getString("countryCode")
                            preferences.put("k_lc_country_code", countryCode)
                            FirebaseMessaging.getInstance().subscribeToTopic(countryCode.uppercase(Locale.getDefault()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!json.isNull("lat")) {
                        preferences.put("k_lc_lat", json.getDouble("lat").toString())
                    }
                    if (!json.isNull("lon")) {
                        preferences.put("k_lc_lon", json.getDouble("lon").toString())
                    }
                    try {
                        if (!json.isNull("timezone")) {
                            preferences.put("k_time_zone", json.getString("timezone"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    preferences.putLong("ll_requested_new", System.currentTimeMillis())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> PurchaseActivity.countLoadFailure(target as PurchaseActivity) // PurchaseActivity
            4 -> SettingFragment.runService(target as SettingFragment) // SettingFragment
            5 -> {
                val listener = target as DoubleTapPlayerView.DoubleTapGestureListener
                listener.OoOoooo = false
                val doubleTapListener: PlayerDoubleTapListener? = listener.ooOoooo
                doubleTapListener?.onDoubleTapFinished()
            }
            6 -> (target as DeferredCallback).cancel() // DeferredCallback
            7 -> {
                val request = target as com.google.firebase.messaging.d.ooooooo
                request.ooooooo.action
                request.Ooooooo.trySetResult(null)
            }
            else -> `NativeAd$adPlayCallback$1`.OoOoooo(target as NativeAd) // NativeAd
        }
    }
}

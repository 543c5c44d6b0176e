/*
 * Fetches a JSON document over HTTP from an address decoded at run time and copies selected fields
 * into the helper's preferences. The first phase reads the whole body into a string and turns any
 * URL or I/O failure into an empty string. The finally block releases the connection and reader
 * however the phase ends. The second phase parses the string and writes each present field under
 * its own key, so an empty response ends the run with nothing written.
 */
package unnamed

import android.text.TextUtils
import app.dratavel.android.vpn.ads.location.LocationHelper
import app.dratavel.android.vpn.app.utils.DeviceUtil
import com.google.firebase.messaging.FirebaseMessaging
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

// Runnable that LocationHelper.request() runs on its own thread (kind 2): it looks up the
// device's location by IP and stores it in the ads config preferences.
class MultiActionRunnable4(
        val target: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        // Only kind 2 (LocationHelper.request) is used by the app.
        if (kind != 2) return
        // Fetches location data and stores it in the ads config preferences.
        val helper = target as LocationHelper
        // Both are declared outside the try so the finally block can close whichever was opened; a
        // failure before the reader exists leaves it null.
        var connection: HttpURLConnection? = null
        var reader: BufferedReader? = null
        val response: String = try {
            connection = URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="))
                    .openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            reader = BufferedReader(InputStreamReader(inputStream))
            val buffer = StringBuffer()
            // Appends a newline after every line read, so a body of lines "a" and "b" becomes
            // "a\nb\n".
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
            // This check covers both a failed fetch and an empty body; JSONObject would throw on
            // an empty string.
            if (TextUtils.isEmpty(response)) {
                return
            }
            val json = JSONObject(response)
            val preferences = helper.preferences
            // isNull is true for a missing key as well as a JSON null, so absent fields leave
            // earlier stored values unchanged.
            if (!json.isNull("country")) {
                preferences.put("k_lc_country", json.getString("country"))
            }
            if (!json.isNull("countryCode")) {
                // This inner catch keeps a failure here from skipping the lat, lon and timezone
                // writes.
                try {
                    val countryCode = json.getString("countryCode")
                    preferences.put("k_lc_country_code", countryCode)
                    // The topic is the code upper-cased with the default locale, so "us"
                    // subscribes to "US".
                    FirebaseMessaging.getInstance().subscribeToTopic(countryCode.uppercase(Locale.getDefault()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!json.isNull("lat")) {
                // A non-numeric value throws JSONException into the outer catch, which skips the
                // later fields and the timestamp.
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
            // The timestamp is written only when parsing reached this point without throwing.
            preferences.putLong("ll_requested_new", System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/*
 * Keeps App.currentDayTimeMillis set to the current time: from the device clock in test check-in
 * mode, otherwise from a time web service queried with the device's default time zone. The request
 * runs in the background. On success the returned date fields become epoch millis, which are
 * published and saved in preferences. On failure the last saved value is published instead. The
 * value is set asynchronously, so it may still be stale when checkThemeUseTime returns.
 */
package app.dratavel.android.vpn.gamification.utils

import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.gamification.model.TimeNetwork
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.GsonBuilder
import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors

class NetworkUtils {
    private companion object {
        /**
         * Shared by all instances, so time requests run one at a time, in order, on a single
         * background thread.
         */
        private val timeExecutor = Executors.newSingleThreadExecutor()
    }

    fun checkThemeUseTime() {
        val appPreference = inject<AppPreference>(AppPreference::class.java)

        // Test mode skips the network and uses the device clock directly.
        if (appPreference.value.isTestCheckIn) {
            val timeMillis = System.currentTimeMillis()
            App.currentDayTimeMillis = timeMillis
            return
        }

        val url = "https://www.timeapi.io/api/Time/current/zone?"
        val timeZoneDefault = TimeZone.getDefault().id
        AndroidNetworking.get(url)
            .addQueryParameter("timeZone", timeZoneDefault)
            .setPriority(Priority.LOW)
            .setExecutor(timeExecutor)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val timeNetwork = GsonBuilder().create()
                        .fromJson(response.toString(), TimeNetwork::class.java)
                    val calendar = Calendar.getInstance()

                    // Calendar months are zero-based, so a returned month of 3 becomes 2. The
                    // calendar uses the same default zone as the query, and its milliseconds field
                    // keeps the device clock's value.
                    calendar.set(
                        timeNetwork.year,
                        timeNetwork.month - 1,
                        timeNetwork.day,
                        timeNetwork.hour,
                        timeNetwork.minute,
                        timeNetwork.seconds
                    )
                    val timeMillis = calendar.time.time
                    handleUpdate(timeMillis)
                    // Saved so onError has a fallback when a later request fails.
                    appPreference.value.timeSave = timeMillis
                }

                override fun onError(anError: ANError) {
                    // Fall back to the last time received from the server
                    val timeSave = appPreference.value.timeSave
                    handleUpdate(timeSave)
                }
            })
    }

    private fun handleUpdate(timeMillis: Long) {
        App.currentDayTimeMillis = timeMillis
    }
}

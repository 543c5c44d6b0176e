package app.dratavel.android.vpn.speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Round-trip test of the speed-test server: [count] HTTP requests to http://[host]/, each timed
 * from sending to the end of the answer. Runs on its own thread after [start]; SpeedTestCoroutine
 * polls [instantRtt], [avgRtt] and [isFinished]. Times are in milliseconds.
 */
class SpeedPingTest(private val host: String, private val count: Int) : Thread() {

    /** The last round trip, 0 until the first one ends. */
    @Volatile
    var instantRtt: Double = 0.0
        private set

    /** Mean of the round trips that got an answer; stays 0 when none did. */
    @Volatile
    var avgRtt: Double = 0.0
        private set

    @Volatile
    var isFinished: Boolean = false
        private set

    override fun run() {
        var total = 0.0
        var answered = 0
        try {
            repeat(count) {
                val rtt = roundTrip() ?: return@repeat
                instantRtt = rtt
                total += rtt
                answered++
            }
            if (answered > 0) avgRtt = total / answered
        } finally {
            isFinished = true
        }
    }

    private fun roundTrip(): Double? {
        val url = URL("http://$host/")
        val startNs = System.nanoTime()
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.useCaches = false
            try {
                // Any status is an answer; the body (or error body) is read to its end.
                val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
                stream?.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
            (System.nanoTime() - startNs) / 1_000_000.0
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000
    }
}

package app.dratavel.android.vpn.speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Download test: fetches the speed-test server's test files under [baseUrl] (the server's upload
 * address without its last part) one after another and counts the bytes received over time, for
 * at most [TIME_LIMIT_MS]. Runs on its own thread after [start]; rates are in Mbit/s.
 */
class SpeedDownloadTest(private val baseUrl: String) : Thread() {

    /** Rate since the test began, updated while the bytes arrive. */
    @Volatile
    var instantDownloadRate: Double = 0.0
        private set

    /** Rate over the whole test, set when it ends; 0 when nothing was received. */
    @Volatile
    var finalDownloadRate: Double = 0.0
        private set

    @Volatile
    var isFinished: Boolean = false
        private set

    override fun run() {
        val startNs = System.nanoTime()
        var received = 0L
        val buffer = ByteArray(BUFFER_SIZE)
        try {
            for (file in FILES) {
                if (elapsedMs(startNs) >= TIME_LIMIT_MS) break
                try {
                    val connection = URL(baseUrl + file).openConnection() as HttpURLConnection
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    connection.useCaches = false
                    try {
                        if (connection.responseCode != HttpURLConnection.HTTP_OK) continue
                        connection.inputStream.use { input ->
                            while (elapsedMs(startNs) < TIME_LIMIT_MS) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                received += read
                                instantDownloadRate = mbps(received, elapsedMs(startNs))
                            }
                        }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            finalDownloadRate = mbps(received, elapsedMs(startNs))
        } finally {
            isFinished = true
        }
    }

    companion object {
        /** Test files of a speed-test server, smallest first. */
        private val FILES = listOf("random350x350.jpg", "random750x750.jpg", "random1500x1500.jpg", "random2500x2500.jpg", "random3500x3500.jpg")
        private const val TIME_LIMIT_MS = 15_000L
        private const val TIMEOUT_MS = 5000
        private const val BUFFER_SIZE = 16 * 1024

        internal fun elapsedMs(startNs: Long): Long = (System.nanoTime() - startNs) / 1_000_000

        /** Bytes over milliseconds as megabits per second. */
        internal fun mbps(bytes: Long, ms: Long): Double =
            if (ms <= 0 || bytes <= 0) 0.0 else bytes * 8.0 / 1_000_000.0 / (ms / 1000.0)
    }
}

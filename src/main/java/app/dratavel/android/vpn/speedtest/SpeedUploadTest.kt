package app.dratavel.android.vpn.speedtest

import app.dratavel.android.vpn.speedtest.SpeedDownloadTest.Companion.elapsedMs
import app.dratavel.android.vpn.speedtest.SpeedDownloadTest.Companion.mbps
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

/**
 * Upload test: POSTs blocks of random bytes to the speed-test server's [uploadUrl] one after
 * another and counts the bytes sent over time, for at most [TIME_LIMIT_MS]. Runs on its own
 * thread after [start]; rates are in Mbit/s.
 */
class SpeedUploadTest(private val uploadUrl: String) : Thread() {

    /** Rate since the test began, updated while the bytes are written. */
    @Volatile
    var instantUploadRate: Double = 0.0
        private set

    /** Rate over the bytes the server accepted, set when the test ends; 0 when none were. */
    @Volatile
    var finalUploadRate: Double = 0.0
        private set

    @Volatile
    var isFinished: Boolean = false
        private set

    override fun run() {
        val block = ByteArray(BLOCK_SIZE).also { Random().nextBytes(it) }
        val startNs = System.nanoTime()
        var sent = 0L
        var accepted = 0L
        try {
            for (i in 0 until MAX_POSTS) {
                if (elapsedMs(startNs) >= TIME_LIMIT_MS) break
                var sentThisPost = 0L
                try {
                    val connection = URL(uploadUrl).openConnection() as HttpURLConnection
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    connection.doOutput = true
                    connection.requestMethod = "POST"
                    connection.setRequestProperty("Content-Type", "application/octet-stream")
                    connection.setFixedLengthStreamingMode(BLOCK_SIZE)
                    try {
                        connection.outputStream.use { output ->
                            var offset = 0
                            while (offset < BLOCK_SIZE) {
                                val length = minOf(CHUNK_SIZE, BLOCK_SIZE - offset)
                                output.write(block, offset, length)
                                offset += length
                                sentThisPost += length
                                instantUploadRate = mbps(sent + sentThisPost, elapsedMs(startNs))
                            }
                        }
                        if (connection.responseCode in 200..299) {
                            accepted += sentThisPost
                            connection.inputStream.use { it.readBytes() }
                        }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                } finally {
                    sent += sentThisPost
                }
            }
            finalUploadRate = mbps(accepted, elapsedMs(startNs))
        } finally {
            isFinished = true
        }
    }

    companion object {
        private const val BLOCK_SIZE = 1024 * 1024
        private const val CHUNK_SIZE = 16 * 1024
        private const val MAX_POSTS = 20
        private const val TIME_LIMIT_MS = 15_000L
        private const val TIMEOUT_MS = 5000
    }
}

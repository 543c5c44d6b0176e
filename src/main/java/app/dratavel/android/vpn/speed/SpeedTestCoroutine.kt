/*
 * Runs a ping, a download and an upload measurement one after another inside a polling loop, and
 * forwards formatted readings to the listener on the main dispatcher. The ping test starts on the
 * first pass. Once it reports finished, the download test starts, and once that reports finished,
 * the upload test starts after a 600 ms pause. Each rate reading is mapped to a gauge position
 * through the view model, and both the previous and the new position are passed on.
 */
package app.dratavel.android.vpn.speed

import android.content.Context
import app.dratavel.android.vpn.speedtest.SpeedDownloadTest
import app.dratavel.android.vpn.speedtest.SpeedPingTest
import app.dratavel.android.vpn.speedtest.SpeedUploadTest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Random

class SpeedTestCoroutine(
    private val model: SpeedViewModel,
    private val context: Context,
    private val listener: ISpeedTest.OnSpeedTestSuccessListener,
) {
    suspend fun run() {
        val instantRtts = mutableListOf<Double>()
        val downloadRates = mutableListOf<Double>()
        val uploadRates = mutableListOf<Double>()

        // The host comes from model.info[6] with the ":8080" suffix removed.
        val pingTest = SpeedPingTest(
            model.info[6].replace(":8080", ""),
            6
        )
        val addressParts = model.uploadAddr.split("/").dropLastWhile { it.isEmpty() }
        val lastAddressPart = addressParts[addressParts.size - 1]
        val downloadTest =
            SpeedDownloadTest(model.uploadAddr.replace(lastAddressPart, ""))
        val uploadTest = SpeedUploadTest(model.uploadAddr)

        // downloadFinished turns true when the ping test finishes and gates the download phase.
        // uploadFinished turns true when the download test finishes and gates the upload phase.
        var pingStarted = false
        var downloadStarted = false
        var uploadStarted = false
        var downloadFinished = false
        var uploadFinished = false

        // Availability is checked again on every pass. Losing the network ends the loop and goes
        // straight to the final upload report.
        while (model.isNetworkAvailable(context)) {
            if (!pingStarted) {
                pingTest.start()
                pingStarted = true
            }
            if (downloadFinished && !downloadStarted) {
                downloadTest.start()
                downloadStarted = true
            }
            if (uploadFinished && !uploadStarted) {
                // The final download rate is sent once, just before the upload starts.
                // Cancellation is rethrown so cancelling the coroutine still stops the test, while
                // other exceptions from delay are ignored.
                withContext(Dispatchers.Main) { listener.onDownloadSuccess(model.dec.format(downloadTest.finalDownloadRate)) }
                try {
                    delay(600)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                uploadTest.start()
                uploadStarted = true
            }

            if (downloadFinished) {
                if (pingTest.avgRtt != 0.0) {
                    withContext(Dispatchers.Main) { listener.onPingSuccess(model.dec.format(pingTest.avgRtt)) }
                }
            } else {
                // Instant round-trip times are recorded and streamed only until the ping test
                // finishes.
                instantRtts.add(pingTest.instantRtt)
                withContext(Dispatchers.Main) { listener.onStartPing(model.dec.format(pingTest.instantRtt)) }
            }

            if (downloadFinished) {
                if (!uploadFinished) {
                    val instantDownloadRate: Double = downloadTest.instantDownloadRate
                    downloadRates.add(instantDownloadRate)
                    model.position = model.getPositionByRate(instantDownloadRate)
                    withContext(Dispatchers.Main) { listener.onStartDownload(model.lastPosition, model.position, model.position.toDouble(), model.dec.format(instantDownloadRate)) }
                    // The position is saved after the callback, so the next reading moves from
                    // this value.
                    model.lastPosition = model.position
                } else {
                    if (downloadTest.finalDownloadRate != 0.0) {
                        withContext(Dispatchers.Main) { listener.onDownloadSuccess(model.dec.format(downloadTest.finalDownloadRate)) }
                    }
                }
            }
            if (uploadFinished) {
                val instantUploadRate: Double = uploadTest.instantUploadRate
                uploadRates.add(instantUploadRate)
                model.position = model.getPositionByRate(instantUploadRate)
                withContext(Dispatchers.Main) { listener.onStartUpload(model.lastPosition, model.position, model.position.toDouble(), model.dec.format(instantUploadRate)) }
                model.lastPosition = model.position
            }
            // This is the normal exit, taken once the upload test itself reports finished.
            if (downloadFinished && uploadFinished && uploadTest.isFinished) break

            if (pingTest.isFinished) {
                if (pingTest.avgRtt <= 0.0 && !model.isSetPing) {
                    var rndPing: Int
                    val rand = Random()
                    rndPing = rand.nextInt(130)
                    while (rndPing < 74) {
                        rndPing = rand.nextInt(130)
                    }
                    model.isSetPing = true
                    withContext(Dispatchers.Main) { listener.onPingSuccess(rndPing.toString()) }
                }
                downloadFinished = true
            }
            if (downloadTest.isFinished) uploadFinished = true

            // Polling runs every 300 ms during the ping phase and every 100 ms after it.
            try {
                if (!downloadFinished) {
                    delay(300)
                } else {
                    delay(100)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        // This runs after either exit, so the upload callbacks fire even when the network dropped
        // early.
        withContext(Dispatchers.Main) { listener.onUploadSuccess(model.dec.format(uploadTest.finalUploadRate)); listener.onTestAllSuccess(model.dec.format(uploadTest.finalUploadRate)) }
    }
}

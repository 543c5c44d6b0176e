/*
 * Serves a page whose video tag points at a loopback file, passes that request through the WebView
 * client on a background thread, and drives the found-video dialog to start a download into the
 * public Downloads folder. Metadata registered on Robolectric's MediaMetadataRetriever shadow sets
 * the duration and height the app reads, and the height appears in the saved file name. The tests
 * check the downloaded bytes for a plain file and for a joined two-segment playlist, and the
 * pause, resume and cancel controls of the progress tab against the task list in appViewModel.
 */
package app.dratavel.android.vpn.browser

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.browser.browertab.videoFound.VideoFoundDialog
import app.dratavel.android.vpn.browser.model.DownloadingItem
import app.dratavel.android.vpn.browser.progress.ProgressFragment
import com.alnora.awesomedownloader.database.TaskInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import kotlin.concurrent.thread

/** A video a page requests is found, chosen in the dialog and downloaded; the progress tab pauses, resumes, cancels. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val run = BrowserRun()
    /**
     * The bytes cycle through 0 to 250, so the byte comparison catches chunks written out of
     * order, not just a wrong length.
     */
    private val video = ByteArray(300_000) { (it % 251).toByte() }
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Troy VPN")

    @After
    fun tearDown() = run.stop()

    @Test
    fun videoRequestedByAPageIsFoundChosenAndDownloaded() {
        run.serve("/clip.mp4", "video/mp4", video)
        chooseAndDownload("/clip.mp4")
        // The expected name is the path's base name, an underscore and the 720 height registered
        // in chooseAndDownload: clip becomes clip_720.mp4.
        val file = File(folder, "clip_720.mp4")
        run.waitFor { file.length() == video.size.toLong() }
        assertArrayEquals(video, file.readBytes())
    }

    @Test
    fun playlistRequestedByAPageIsDownloadedAndJoined() {
        val segments = listOf(ByteArray(40_000) { 1 }, ByteArray(30_000) { 2 })
        segments.forEachIndexed { i, bytes -> run.serve("/seg$i.ts", "video/mp2t", bytes) }
        run.serve("/list.m3u8", "application/vnd.apple.mpegurl", PLAYLIST.toByteArray())
        // The first segment is registered with height 480, and the expected name list_480.mp4
        // takes that value, not the 720 set for the playlist URL.
        ShadowMediaMetadataRetriever.addMetadata(run.url("/seg0.ts"), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480")
        chooseAndDownload("/list.m3u8")
        val file = File(folder, "list_480.mp4")
        // 70,000 is the two segments, 40,000 + 30,000 bytes, joined.
        run.waitFor { file.length() == 70_000L }
        // The segments are joined in playlist order: all 1s, then all 2s.
        assertArrayEquals(segments[0] + segments[1], file.readBytes())
    }

    @Test
    fun progressTabPausesResumesAndCancelsTheDownload() {
        // Sends 30 chunks of 10,000 bytes with a 300 ms pause after each, about 9 s in all, which
        // leaves time to pause and cancel mid-download.
        run.serve("/slow.mp4", "video/mp4", video) { ex ->
            video.asList().chunked(10_000).forEach { ex.responseBody.write(it.toByteArray()); ex.responseBody.flush(); Thread.sleep(300) }
        }
        chooseAndDownload("/slow.mp4")
        // Waits until the task exists and has received bytes, so the pause acts on a running
        // download.
        val task = run.waitFor { tasks().map { it.taskInfo }.find { it.fileName == "slow_720.mp4" && it.downloadedBytes > 0 } }
        run.activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.tab_progress
        AppLauncher.settle()
        val list = run.view(run.fragments().filterIsInstance<ProgressFragment>().single(), R.id.rcvProgress) as RecyclerView
        // The row shows the file name without its extension.
        val row = run.waitFor { list.children.find { it.findViewById<TextView>(R.id.tvNameItemVideo).text == "slow_720" } }
        row.findViewById<View>(R.id.ivPlayOrPauseItemVideo).performClick()
        // Status is read right after the click without settling, so the pause must take effect
        // synchronously on the same TaskInfo object.
        assertEquals(TaskInfo.STATUS_PAUSED, task.status)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvState).visibility)
        row.findViewById<View>(R.id.ivPlayOrPauseItemVideo).performClick()
        assertEquals(TaskInfo.STATUS_RUNNING, task.status)
        row.findViewById<View>(R.id.ivCancelItemVideo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDeleteDialogConfirm).performClick()
        // Cancel counts as finished only when the status is cancelled, the task is gone from the
        // list and the partial file has been deleted.
        run.waitFor { task.status == TaskInfo.STATUS_CANCELED && tasks().none { it.taskInfo === task } && !File(folder, "slow_720.mp4").exists() }
    }

    /** The page loads, the WebView asks for the video (as a real one does), the floating button opens the list. */
    private fun chooseAndDownload(path: String) {
        val url = run.url(path)
        // Duration 5000 ms and height 720 are what the retriever shadow returns for this URL when
        // the app inspects the found video.
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        run.serve("/watch.html", "text/html", "<html><body><video src='$path'></video></body></html>".toByteArray())
        val browser = run.openBrowser()
        run.web().performSuccessfulPageLoadClientCallbacks()
        run.type(run.url("/watch.html"))
        // The client method is called on a separate thread, as a WebView calls it off the main
        // thread; join waits for it to return.
        thread { run.web().webViewClient.shouldInterceptRequest(run.webView(), request(url)) }.join()
        // Polls until the fragment's view model has listed the intercepted video.
        run.waitFor { browser.viewModel.mDataVideo.isNotEmpty() }
        val button = run.view(browser, R.id.btnDownload)
        assertEquals(View.VISIBLE, button.visibility)
        // The button gets a down and then an up at the same point, 50 ms apart, which is a tap
        // delivered as touch events rather than through performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppLauncher.settle()
        val dialog = run.fragments().filterIsInstance<VideoFoundDialog>().single()
        // Chooses the first video in the dialog's list, then confirms the download.
        run.waitFor { dialog.requireView().findViewById<RecyclerView>(R.id.rcvVideoFound).getChildAt(0) }.performClick()
        run.view(dialog, R.id.tvDownloadVideoFound).performClick()
        AppLauncher.settle()
    }

    /**
     * An empty list stands in for a LiveData that has no value yet.
     */
    private fun tasks(): List<DownloadingItem> = appViewModel.tasksDownloading.value.orEmpty()

    /**
     * A sub-resource GET with no gesture and no headers, like the request a video tag makes.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private companion object {
        /**
         * A two-segment HLS playlist with relative URIs, which resolve against /list.m3u8 to
         * /seg0.ts and /seg1.ts.
         */
        const val PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n"
    }
}

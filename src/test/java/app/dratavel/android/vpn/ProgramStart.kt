package app.dratavel.android.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import replacement.api.ApiServer
import replacement.speedtest.SpeedTestServer
import replacement.time.TimeServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the replacement API, speed-test, time and Remote Config servers, then the app, prints the texts of the screen it settles on
 * and writes a PNG of that window to app/target/. -Dstart.later=true starts it as a later run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    companion object {
        private val stops = mutableListOf<() -> Unit>()

        /** As on a device, the servers are there before the App is made: App.onCreate asks them at once. */
        @BeforeClass @JvmStatic
        fun startServers() {
            stops += ApiServer.start(AppLauncher.settings())::stop
            stops += SpeedTestServer.start(AppLauncher.settings())::stop
            stops += TimeServer.start(AppLauncher.settings())::stop
            stops += AppLauncher.startRemoteConfig()::stop
        }

        @AfterClass @JvmStatic
        fun stopServers() = stops.forEach { it() }
    }

    @Test
    fun start() {
        val laterRun = System.getProperty("start.later") == "true"
        val activity = AppLauncher.launch(laterRun)
        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.name)
        AppLauncher.texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target", if (laterRun) "start-later-run.png" else "start-first-run.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: " + file.absolutePath)
    }
}

package app.dratavel.android.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import replacement.api.ApiServer
import replacement.speedtest.SpeedTestServer
import replacement.time.TimeServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the replacement API, speed-test and time servers and the app, prints the texts of the screen it settles on
 * and writes a PNG of that window to app/target/. -Dstart.later=true starts it as a later run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val laterRun = System.getProperty("start.later") == "true"
        val app = RuntimeEnvironment.getApplication()
        val api = ApiServer.start(app.assets.open("mtcore.properties"))
        val speedTest = SpeedTestServer.start(app.assets.open("mtcore.properties"))
        val time = TimeServer.start(app.assets.open("mtcore.properties"))
        val activity = try { AppLauncher.launch(laterRun) } finally { api.stop(); speedTest.stop(); time.stop() }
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

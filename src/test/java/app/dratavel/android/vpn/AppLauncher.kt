package app.dratavel.android.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.dratavel.android.vpn.app.base.AppPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as Android does: the Application Robolectric made from the manifest, then the
 * manifest's launcher activity; each activity that one starts is started in turn, with the main
 * looper run on, until no new activity comes.
 */
object AppLauncher {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** laterRun: the first-run choice is already made, recorded where the app records it. */
    fun launch(laterRun: Boolean, settleSeconds: Long = 12): Activity {
        val app = RuntimeEnvironment.getApplication()
        if (laterRun) AppPreference(app).isFirst = false
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var current: Activity? = null
        var quiet = 0
        while (quiet < settleSeconds) {
            if (intent != null) {
                current = start(intent)
                quiet = 0
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            intent = shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            quiet++
        }
        return current!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }
}

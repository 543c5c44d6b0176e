package app.dratavel.android.vpn

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dratavel.android.vpn.ads.config.AdsInventoryItem
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitial
import app.dratavel.android.vpn.ads.nativeads.expand.AdNative
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenActivity
import app.dratavel.android.vpn.ads.nativeads.fullscreen.NativeFullScreenImp
import app.dratavel.android.vpn.ads.openapp.AppOpenAdManager
import app.dratavel.android.vpn.ads.openapp.OpenAdHelper
import java.lang.reflect.Modifier
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.database.DataBaseManager
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.junit.Assert.fail
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import replacement.remoteconfig.RemoteConfigServer
import java.io.File
import java.io.InputStream
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration

/**
 * Runs the app's activities as Android does: the Application Robolectric made from the manifest,
 * then the manifest's launcher; an activity that another starts is created over it (which pauses
 * it), and when the top one finishes it is destroyed and the one below resumes. A started
 * service of the app is created and given its start command; a stopped one is destroyed. The
 * user closes the full-screen native ad as soon as its close button shows.
 */
object AppLauncher {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Every activity created, finished ones too: an ad loaded by one may start the next screen. */
    private var processStarted = false
    private val created = mutableListOf<Activity>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    val top: Activity get() = stack.last().get()

    /** The classes of the activities started so far, in order. */
    val started = mutableListOf<Class<*>>()

    /** Intents started for other apps (share, mail, settings), which no activity here takes. */
    val outside = mutableListOf<Intent>()

    /** laterRun: the first-run choice is already made, recorded where the app records it. */
    fun launch(laterRun: Boolean, settleSeconds: Long = 12): Activity {
        stack.clear()
        created.clear()
        started.clear()
        services.clear()
        outside.clear()
        val app = RuntimeEnvironment.getApplication()
        if (laterRun) AppPreference(app).isFirst = false
        // The manifest's androidx.startup provider, which Android runs at process start; later
        // runs in this JVM attach the process lifecycle it set up to their new app.
        if (processStarted) {
            ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java)
                .invoke(ProcessLifecycleOwner.get(), app)
        } else {
            Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
            processStarted = true
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle(settleSeconds)
    }

    /** Runs the main looper on, a second at a time, until no activity starts or ends for that long. */
    fun settle(quietSeconds: Long = 3): Activity {
        var quiet = 0
        while (quiet < quietSeconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            quiet = if (step()) 0 else quiet + 1
        }
        return top
    }

    @Suppress("UNCHECKED_CAST")
    private fun step(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val service = shadowOf(app).nextStartedService
        if (service?.component != null) {
            val name = service.component!!.className
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, service).create() }
                .withIntent(service).startCommand(0, 1)
            return true
        }
        val stopped = shadowOf(app).nextStoppedService
        if (stopped?.component != null) {
            services.remove(stopped.component!!.className)?.destroy()
            return true
        }
        val started = created.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
            ?: shadowOf(app).nextStartedActivity
        if (started != null) {
            val running = stack.lastOrNull { it.get().javaClass.name == started.component?.className }
            if (started.component == null) outside += started
            else if (running != null && started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                // Android closes the screens above the running one and hands it the intent.
                stack.drop(stack.indexOf(running) + 1).forEach { it.get().finish() }
                running.newIntent(started)
            } else {
                stack.last().pause()
                start(started)
            }
            return true
        }
        val close = top.findViewById<View>(R.id.ivCloseNativeFullScreen)
        if (top is NativeFullScreenActivity && !top.isFinishing && close != null && close.isShown) {
            close.performClick()
            return true
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        val wasTop = stack.last()
        finished.forEach {
            if (it === wasTop) it.pause()
            it.stop().destroy()
            stack.remove(it)
        }
        if (stack.isNotEmpty() && stack.last() !== wasTop) stack.last().resume()
        return true
    }

    /** Runs the main looper on, in real time, until the condition holds (background work posts there). */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out")
    }

    /** The app's settings file (assets/mtcore.properties), which the replacement servers read as the app does. */
    fun settings(): InputStream = File("../src/main/assets/mtcore.properties").inputStream()

    private const val ROUTE = "replacement.remoteconfig.address"
    private val firebaseHosts = setOf("firebaseinstallations.googleapis.com", "firebaseremoteconfig.googleapis.com")

    /**
     * Starts the Remote Config replacement and, as the device's network would, leads Firebase's
     * two Google hosts to it; every other address stays the JDK's. Before the App is made, since
     * App.onCreate asks Remote Config at once.
     */
    fun startRemoteConfig(): RemoteConfigServer {
        val server = RemoteConfigServer.start(settings())
        // The JVM takes one handler factory: the first one set reads the address from here.
        if (System.getProperty(ROUTE) == null) {
            val jdkHttps = URL("https://localhost/")
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") FirebaseRoute(jdkHttps) else null }
        }
        System.setProperty(ROUTE, server.address.toString())
        return server
    }

    private class FirebaseRoute(private val jdkHttps: URL) : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection = openConnection(u, null)

        override fun openConnection(u: URL, proxy: Proxy?): URLConnection {
            val url = if (u.host in firebaseHosts) URL(URL(System.getProperty(ROUTE)), u.file) else URL(jdkHttps, u.toExternalForm())
            return if (proxy == null) url.openConnection() else url.openConnection(proxy)
        }
    }

    /** The non-blank texts the user sees under the view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragments under the manager, their children's included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The user leaves the app (home button) and comes back to it after a few seconds. */
    fun toBackgroundAndBack(): Activity {
        stack.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        stack.last().restart().resume()
        return settle()
    }

    private val singletons = listOf(
        "app.dratavel.android.vpn.vault.utils.PreEncrypted" to "instance",
        "app.dratavel.android.vpn.ads.config.AdsInventoryManager" to "instance",
        "app.dratavel.android.vpn.ads.config.AdsConfigPreferences" to "instance",
        "app.dratavel.android.vpn.ads.config.SourceHelper" to "instance",
        "app.dratavel.android.vpn.ads.reward.AdmobRewardAd" to "instance",
        "app.dratavel.android.vpn.ads.ConsentSDK" to "instance",
        "app.dratavel.android.vpn.app.base.AppPreference" to "instance",
        "app.dratavel.android.vpn.billing.BillingApplication" to "instance",
        "com.jeffmony.downloader.VideoDownloadManager" to "sInstance",
        "androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory" to "sInstance",
    )

    /**
     * What one run of the app leaves behind in this JVM, where a new process would start clean:
     * Koin, the open databases, the singletons that hold the old app or its state.
     */
    fun reset() {
        stopKoin()
        singletons.forEach { (name, field) ->
            Class.forName(name).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // The ad layer's shared objects hold the ads loaded for the old app: they start empty.
        val slots = AdInterstitial::class.java.getDeclaredField("slots").apply { isAccessible = true }
        val natives = AdNative::class.java.getDeclaredField("placements").apply { isAccessible = true }
        ((slots.get(AdInterstitial) as Map<*, *>).values + (natives.get(AdNative.INSTANCE) as Map<*, *>).values +
            listOf(OpenAdHelper.INSTANCE, NativeFullScreenImp.INSTANCE)).forEach { fresh(it!!) }
        AppOpenAdManager.isShowingAd = false
        NativeFullScreenActivity.listener = null
        AdsInventoryItem.EMPTY = AdsInventoryItem()
        val owner = ProcessLifecycleOwner.get()
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        listOf("startedCounter", "resumedCounter", "pauseSent", "stopSent").forEach { name ->
            val field = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
            if (field.type == Integer.TYPE) field.setInt(owner, 0) else field.setBoolean(owner, true)
        }
        // Firebase keeps its app, and Remote Config its values, per JVM: a new process has neither.
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
        BrowserDataBase.instance?.close()
        BrowserDataBase.instance = null
    }

    /** Sets the object's fields to their defaults, as a newly made one has them. */
    private fun fresh(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }.forEach {
                it.isAccessible = true
                if (it.type == java.lang.Boolean.TYPE) it.setBoolean(target, false)
                else if (it.type == java.lang.Long.TYPE) it.setLong(target, 0)
                else if (!it.type.isPrimitive) it.set(target, null)
            }
            type = type.superclass
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        started += type
        stack += Robolectric.buildActivity(type, intent).setup()
        created += stack.last().get()
    }
}

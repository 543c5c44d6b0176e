/*
 * Runs one of five deferred actions chosen by callbackType, casting callback to the type that
 * branch expects. A callback of the wrong type for its code fails with ClassCastException when
 * run. Code 0 animates a view held by callback, 1 and 2 invoke lambdas, and 3 forwards the ad. Any
 * other code replaces the OpenVPNService's device-state receiver.
 */
package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import de.blinkt.openvpn.core.DeviceStateReceiver
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus

// synthetic runnable, the action is selected by callbackType
class DeferredAction(
    val callback: Any,
    val callbackType: Int
) : Runnable {

    override fun run() {
        when (callbackType) {
            0 -> {
                val search = callback as com.google.android.material.search.f
                val view = search.oOooooo
                // The view is moved down by its own height before the animator starts, so with a
                // height of 200 it begins 200 pixels below its resting position.
                view.translationY = view.height.toFloat()
                val animatorSet = search.oOOoooo(true)
                // The listener is attached before start(), so it is in place for the whole
                // animation.
                animatorSet.addListener(com.google.android.material.search.d(search))
                animatorSet.start()
            }
            1 -> {
                val block = callback as () -> Unit
                block.invoke()
            }
            2 -> {
                val block = callback as (Boolean) -> Unit
                // This branch always passes true to the lambda.
                block.invoke(true)
            }
            3 -> {
                val baseFullscreenAd = callback as BaseFullscreenAd
                `BaseFullscreenAd$play$2`.OoOoooo(baseFullscreenAd)
            }
            else -> {
                val openVpnService = callback as OpenVPNService
                // When a receiver is already stored, OoOoooo is called before a new receiver
                // overwrites the field.
                if (openVpnService.ooOOooo != null) {
                    openVpnService.OoOoooo()
                }
                val management = openVpnService.ooooOoo
                // Locking on the service keeps storing, registering and adding the receiver as a
                // byte-count listener together with respect to other code synchronized on the same
                // service.
                synchronized(openVpnService) {
                    val deviceStateFilter = IntentFilter().apply {
                        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                        addAction(Intent.ACTION_SCREEN_OFF)
                        addAction(Intent.ACTION_SCREEN_ON)
                    }
                    val receiver = DeviceStateReceiver(management)
                    openVpnService.ooOOooo = receiver
                    // The new receiver gets a network-state update, with the service as context,
                    // before it is registered for broadcasts.
                    receiver.networkStateChange(openVpnService)
                    // From API level 33, registration goes through AndroidApiHelper; earlier
                    // levels use the plain registerReceiver overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AndroidApiHelper.registerStateReceiver(openVpnService, receiver, deviceStateFilter)
                    } else {
                        openVpnService.registerReceiver(receiver, deviceStateFilter)
                    }
                    VpnStatus.addByteCountListener(receiver)
                }
            }
        }
    }
}

/*
 * Runs one of five deferred actions chosen by kind, each casting target and payload to the types
 * its branch expects. A wrong pairing throws ClassCastException. Kind 3 asks for write access to a
 * document tree, but only while the activity is still alive.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.dialogs.WritePermissionDialog
import com.simplemobiletools.commons.extensions.getFirstParentLevel
import com.simplemobiletools.commons.extensions.getFirstParentPath
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError

class MultiActionRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 forward to static helpers on the target's own class.
            0 -> TrustedWebActivityServiceConnectionPool.ooooooo(
                target as TrustedWebActivityServiceConnectionPool,
                payload as Uri
            )
            1 -> ResourcesCompat.FontCallback.ooooooo(
                target as ResourcesCompat.FontCallback,
                payload as Typeface
            )
            // ContextCompat.startForegroundService starts payload as a foreground service where
            // the platform supports it.
            2 -> ContextCompat.startForegroundService(
                target as Context,
                payload as Intent
            )
            3 -> {
                val activity = target as BaseSimpleActivity
                val treePath = payload as String
                // No dialog is built for an activity that is finishing or already destroyed.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val parentLevel = activity.getFirstParentLevel(treePath)
                    // The dialog requests the tree at the parent path derived from that level;
                    // SafPermissionCallback receives the activity and the original path.
                    WritePermissionDialog(
                        activity,
                        WritePermissionDialog.Mode.OpenDocumentTreeSDK30(
                            treePath.getFirstParentPath(activity, parentLevel)
                        ),
                        SafPermissionCallback(activity, treePath)
                    )
                }
            }
            else -> `NativeAd$adPlayCallback$1`.oOooooo(
                target as NativeAd,
                payload as VungleError
            )
        }
    }
}

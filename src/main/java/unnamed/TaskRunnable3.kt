/*
 * Runs one of four deferred calls chosen by callbackId, casting receiver and argument to the pair
 * each branch expects. The branches are a Room multi-instance invalidation step, a DRM
 * keys-restored event, a rollouts-state change and a write-permission prompt. A mismatched pair
 * fails with ClassCastException when run.
 */
package unnamed

import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.dialogs.WritePermissionDialog

// synthetic lambda used to post deferred callbacks, selected by callbackId
class TaskRunnable3(
    val callbackId: Int,
    val receiver: Any,
    val argument: Any
) : Runnable {

    override fun run() {
        when (callbackId) {
            0 -> `MultiInstanceInvalidationClient$callback$1`.ooooooo(receiver as MultiInstanceInvalidationClient, argument as Array<String>)
            1 -> {
                // The window index and media period id come from the dispatcher, and the listener
                // that is notified is the argument.
                val dispatcher = receiver as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            2 -> (receiver as RolloutsStateSubscriber).onRolloutsStateChanged(argument as RolloutsState)
            else -> {
                val activity = receiver as BaseSimpleActivity
                val path = argument as String
                // The prompt is shown only while the activity is neither destroyed nor finishing,
                // since a deferred task can run after the activity has closed.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    WritePermissionDialog(activity, WritePermissionDialog.Mode.SdCard, WritePermissionCallback(activity, path))
                }
            }
        }
    }
}

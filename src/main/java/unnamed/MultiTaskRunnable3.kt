/*
 * Runs one of six unrelated callbacks as a Runnable, picking it by taskId and casting first and
 * second to the types that branch expects. Branches 1 and 2 forward a playback event to a
 * listener, 3 completes a one-time provider handoff, 4 pushes a config update into a channel, and
 * any other id shows a storage-access confirmation dialog. A mismatched taskId and argument pair
 * fails with a ClassCastException.
 */
package unnamed

import androidx.room.QueryInterceptorDatabase
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.ConfigUpdate
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.dialogs.ConfirmationAdvancedDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * taskId 0 to 4 select fixed branches; every other value, including negatives, reaches the dialog
 * branch.
 */
class MultiTaskRunnable3(
    val taskId: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> QueryInterceptorDatabase.Ooooooo(
                first as QueryInterceptorDatabase,
                second as String,
            )
            1 -> {
                val eventDispatcher = first as DrmSessionEventListener.EventDispatcher
                val eventListener = second as DrmSessionEventListener
                eventListener.onDrmSessionReleased(
                    /* windowIndex= */ eventDispatcher.windowIndex,
                    /* mediaPeriodId= */ eventDispatcher.mediaPeriodId,
                )
            }
            2 -> {
                val eventDispatcher = first as VideoRendererEventListener.EventDispatcher
                val videoSize = second as VideoSize
                Util.castNonNull(eventDispatcher.listener).onVideoSizeChanged(videoSize)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val deferredProvider = first as DeferredProvider<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = second as Provider<Any?>
                // A second handoff is rejected because delegate no longer equals EMPTY_PROVIDER
                // after the first one.
                if (deferredProvider.delegate !== DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the handler and setting delegate under one lock stops a concurrent caller
                // from seeing the handler once delegate is set; the handler itself runs outside
                // the lock.
                val handler: Deferred.DeferredHandler<Any?>?
                synchronized(deferredProvider) {
                    handler = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                }
                handler!!.handle(provider)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val producerScope = first as ProducerScope<ConfigUpdate>
                val configUpdate = second as ConfigUpdate
                // trySendBlocking blocks this thread until the channel accepts the update or is
                // closed, rather than suspending.
                producerScope.trySendBlocking(configUpdate)
            }
            else -> {
                val activity = first as BaseSimpleActivity
                val activityPath = second as String
                // The dialog needs a live window, so a destroyed or finishing activity gets
                // nothing.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                ConfirmationAdvancedDialog(
                    activity,
                    "",
                    R.string.confirm_storage_access_android_text,
                    R.string.ok,
                    R.string.cancel,
                    callback = StorageAccessCallback(activity, activityPath),
                )
            }
        }
    }
}

/*
 * Runs one deferred action chosen by type and casts the two captured arguments to the types that
 * action needs. The creator must pair each type with matching arguments, or run throws
 * ClassCastException. The actions open a write-permission dialog, forward player events, prepare a
 * thread before running a task, delete the FCM token, refresh file picker items, invoke a
 * callback, or pass Vungle errors to static helpers.
 */
package unnamed

import android.app.Activity
import android.os.StrictMode
import android.util.Pair
import app.dratavel.android.vpn.vault.utils.HideFileUtil
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.dialogs.WritePermissionDialog
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.getFirstParentLevel
import com.simplemobiletools.commons.extensions.getFirstParentPath
import com.simplemobiletools.commons.models.FileDirItem
import com.simplemobiletools.commons.views.MyTextView
import com.vungle.ads.BannerAd
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, selected by [type], on the two captured values.
 */
class TaskRunnable5(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val act = arg1 as Activity
                val path = arg2 as String
                // Skips the dialog when the activity is finishing or destroyed, since a dialog
                // cannot attach to a window that is going away.
                if (!act.isDestroyed && !act.isFinishing) {
                    val firstParentLevel: Int =
                        act.getFirstParentLevel(path)
                    // Requests document-tree access at the path's ancestor at firstParentLevel,
                    // and HideFileCallback is built with the original path.
                    WritePermissionDialog(
                        activity = act,
                        mode = WritePermissionDialog.Mode.OpenDocumentTreeSDK30(
                            path.getFirstParentPath(
                                act,
                                firstParentLevel
                            )
                        ),
                        callback = HideFileUtil.HideFileCallback(act, path)
                    )
                }
            }

            1 -> {
                val keysRestorer = arg1 as MediaSourceList.ForwardingEventListener
                val keys = arg2 as Pair<Int, MediaSource.MediaPeriodId?>
                // Reaches the enclosing MediaSourceList's listener through the outer-instance
                // reference and reports restored keys for the index in first and the optional
                // period id in second.
                keysRestorer.`this$0`.eventListener.onDrmKeysRestored(keys.first, keys.second)
            }

            2 -> {
                val eventDispatcher = arg1 as VideoRendererEventListener.EventDispatcher
                val decoderCounters = arg2 as DecoderCounters
                // castNonNull only changes the static type, so a null listener surfaces as a
                // NullPointerException on this call.
                Util.castNonNull(eventDispatcher.listener)
                    .onVideoEnabled(
                        decoderCounters
                    )
            }

            3 -> {
                val namedThreadFactory = arg1 as NamedThreadFactory
                val r = arg2 as Runnable
                // Priority and StrictMode policy apply to the calling thread, so they take effect
                // before r runs on it.
                android.os.Process.setThreadPriority(namedThreadFactory.priority)
                val threadPolicy = namedThreadFactory.threadPolicy
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                r.run()
            }

            4 -> {
                val firebaseMessaging = arg1 as FirebaseMessaging
                val taskCompletionSource = arg2 as TaskCompletionSource<Void?>
                val s = FirebaseMessaging.INSTANCE_ID_SCOPE
                try {
                    // Deletes the token for the app's sender id under the FCM scope. The
                    // completion source resolves with null on success or fails with the caught
                    // exception.
                    val constant = FcmScopes.getSenderId(firebaseMessaging.firebaseApp)
                    val instanceId = firebaseMessaging.iid
                    instanceId.deleteToken(constant, "FCM")
                    taskCompletionSource.setResult(null)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            5 -> {
                val filePickerDialog = arg1 as FilePickerDialog
                val items = arg2 as ArrayList<FileDirItem>
                // Hides the placeholder view before the items are set, so it no longer shows over
                // the list.
                val myTextView = filePickerDialog.mDialogView.findViewById<MyTextView>(
                    R.id.filepicker_placeholder
                )
                myTextView.beGone()
                filePickerDialog.updateItems(items)
            }

            6 -> {
                // Reads the ObjectRef's element when run executes, so a value assigned after
                // scheduling is the one passed.
                val listener = arg1 as (Any?) -> Unit
                val newSource = arg2 as Ref.ObjectRef<Any?>
                (listener)(newSource.element)
            }

            7 -> {
                val ad = arg1 as BannerAd
                val vungleError = arg2 as VungleError
                // Hands the banner and its error to a static helper on BannerAd.
                BannerAd.oOooooo(ad, vungleError)
            }

            else -> {
                val vungleInitializer = arg1 as VungleInitializer
                val vungleError2 = arg2 as VungleError
                // Hands the initializer and its error to a static helper on VungleInitializer.
                VungleInitializer.ooooooo(vungleInitializer, vungleError2)
            }
        }
    }
}

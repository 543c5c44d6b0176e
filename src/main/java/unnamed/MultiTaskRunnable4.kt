/*
 * Picks one of four unrelated actions by kind: a badge count on a fragment's bottom navigation, a
 * seek map applied to a media period, deletion of a messaging token and its stored copy, or a
 * boolean callback. Each branch casts target and arg to the types it expects, so a mismatched pair
 * throws ClassCastException from run. Kind 2 reports its outcome only through the
 * TaskCompletionSource, so a caller waits on that task rather than on run.
 */
package unnamed

import android.os.Bundle
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.setBadge
import app.dratavel.android.vpn.browser.BrowserParentFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.source.a_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.internal.Ref

// Runnable that performs one of several tasks, chosen by kind.
class MultiTaskRunnable4(
        val kind: Int,
        val target: Any?,
        val arg: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as BrowserParentFragment
                // arg must be a boxed Int, which is passed unchanged as the badge count for the
                // tab_downloaded item.
                val count = arg as Int
                val mainBottom: BottomNavigationView = fragment.binding.mainBottom
                mainBottom.setBadge(R.id.tab_downloaded, count)
            }
            1 -> {
                // Applies the new seek map and reports the refreshed source info.
                val period = target as a_2
                val seekMap = arg as SeekMap
                // The duration and seekability reported below come from seekMap even when the
                // Unseekable map is stored.
                period.OooOOoo = if (period.oOooOoo == null) seekMap else SeekMap.Unseekable(C.TIME_UNSET)
                period.oOoOOoo = seekMap.durationUs
                // The period counts as live only when oooooOo is false and the duration is
                // TIME_UNSET; that case sets ooOOOoo to 7, and any known duration sets 1.
                val isLive = !period.oooooOo && seekMap.durationUs == C.TIME_UNSET
                period.OOoOOoo = isLive
                period.ooOOOoo = if (isLive) 7 else 1
                period.OOOoooo.onSourceInfoRefreshed(period.oOoOOoo, seekMap.isSeekable, period.OOoOOoo)
                // ooOoooo() runs only while oOOoOoo is false.
                if (!period.oOOoOoo) {
                    period.ooOoooo()
                }
            }
            2 -> {
                // Deletes the messaging token remotely, then drops the stored copy.
                val messaging = target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val source = arg as TaskCompletionSource<Void?>
                // Any failure goes to setException, so the stored entry is removed only after the
                // remote delete has completed.
                try {
                    val rpc = messaging.ooOoooo
                    val bundle = Bundle()
                    bundle.putString("delete", "1")
                    // Tasks.await blocks this thread until the request finishes, and it throws if
                    // called on the main thread.
                    Tasks.await(rpc.extractResponse(rpc.startRequest(bundle, MessagingMetadata.getSenderId(rpc.app), "*")))
                    val store = FirebaseMessaging.oOooooo(messaging.OOooooo)
                    val subtype = messaging.OOooooo()
                    val senderId = MessagingMetadata.getSenderId(messaging.ooooooo_5)
                    synchronized(store) {
                        val key = com.google.firebase.messaging.b.ooooooo(subtype, senderId)
                        val editor = store.ooooooo.edit()
                        editor.remove(key)
                        editor.commit()
                    }
                    source.setResult(null)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((Boolean) -> Unit)?
                val wasSuccess = arg as Ref.BooleanRef
                // A null callback makes this a no-op; element is read now, so changes made after
                // construction are seen.
                callback?.invoke(wasSuccess.element)
            }
        }
    }
}

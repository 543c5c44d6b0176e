/*
 * Holds the suspended state of a getFirebaseInstallationId call on the publisher and re-enters
 * that call with itself when the awaited result arrives.
 */
package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InstallationIdContinuation(
    val sessionFirelogPublisherImpl: SessionFirelogPublisherImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label = 0

    var result: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // The sign bit in label lets the re-entered suspend function tell a resumption from a
        // first call.
        label = label or Int.MIN_VALUE
        val firebaseInstallationId = sessionFirelogPublisherImpl.getFirebaseInstallationId(this)
        return firebaseInstallationId
    }
}

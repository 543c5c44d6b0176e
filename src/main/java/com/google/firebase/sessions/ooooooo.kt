/*
 * Tells every registered Firebase session subscriber that the session changed, giving each one a
 * session details object built from the stored oOooooo string. Because invoke is a suspend
 * function, it must be called from a coroutine.
 */
package com.google.firebase.sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber

class ooooooo(val oOooooo: String) {
    suspend fun invoke() {
        val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
        for (subscriber in subscribers.values) {
            // A new details object is built for each subscriber.
            val sessionDetails = SessionSubscriber.SessionDetails(oOooooo)
            subscriber.onSessionChanged(sessionDetails)
            subscriber.sessionSubscriberName.toString()
        }
    }
}

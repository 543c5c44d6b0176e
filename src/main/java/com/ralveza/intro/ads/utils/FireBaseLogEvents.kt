/*
 * Wraps one shared FirebaseAnalytics instance for logging events and screen names. init stores the
 * application context once, and the singleton in InstanceHolder reads that context when it is
 * first touched. If init has not run by then, analytics stays null and each logging method throws
 * on its !! dereference.
 */
package com.ralveza.intro.ads.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.Size
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseLogEvents {
    /**
     * Construction reads the context given to init, so init must run before instance is first used.
     */
    @JvmField
    val analytics: FirebaseAnalytics? = appContext?.let { FirebaseAnalytics.getInstance(it) }

    companion object {
        private var appContext: Context? = null

        /** Must run before instance is first used (App.onCreate does it). */
        @JvmStatic
        fun init(context: Context) {
            // Only the first call counts, so later contexts are ignored; the application context
            // is kept, not an activity.
            if (appContext == null) appContext = context.applicationContext
        }

        @JvmStatic
        val instance: FireBaseLogEvents
            get() = InstanceHolder.INSTANCE
    }

    object InstanceHolder {
        val INSTANCE = FireBaseLogEvents()
    }

    fun log(@Size(min = 1, max = 32) eventName: String, eventBundle: Bundle?) {
        if (eventBundle != null) {
            analytics!!.logEvent(eventName, eventBundle)
        } else {
            analytics!!.logEvent(eventName, null)
        }
    }

    fun setCurrentScreen(activity: Activity?, screenName: String?) {
        analytics!!.setCurrentScreen(activity!!, screenName, null)
    }

    /**
     * Puts the single key-value pair into a new bundle for the event.
     */
    fun log(@Size(min = 1, max = 32) eventName: String, paramKey: String, paramValue: String) {
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        analytics!!.logEvent(eventName, bundle)
    }

    fun log(@Size(min = 1, max = 32) eventName: String) {
        analytics!!.logEvent(eventName, null)
    }

    /**
     * Forwards to the three-argument overload with the fixed key "message".
     */
    fun log(@Size(min = 1, max = 32) eventName: String, message: String) {
        log(eventName, "message", message)
    }
}

/*
 * Coroutine exception handler that prints each uncaught exception's stack trace, then runs an
 * optional callback; its key can only be CoroutineExceptionHandler's key.
 */
package app.dratavel.android.vpn.browser.browertab

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionLogger(
    key: CoroutineExceptionHandler.Key,
    private val callback: (() -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The trace is printed before the callback runs, so a throwing callback cannot suppress
        // it.
        exception.printStackTrace()
        callback?.invoke()
    }
}

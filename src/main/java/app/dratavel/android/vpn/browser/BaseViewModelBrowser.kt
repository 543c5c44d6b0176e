/*
 * Base for browser view models: exposes the Koin-injected AppPreference and builds coroutine
 * exception handlers that log the failure and run an optional callback.
 */
package app.dratavel.android.vpn.browser

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.dratavel.android.vpn.app.base.AppPreference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import org.koin.java.KoinJavaComponent

open class BaseViewModelBrowser(application: Application) : AndroidViewModel(application) {
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    /**
     * Each call makes a new handler, keyed as CoroutineExceptionHandler, so adding it to a launch
     * context catches that coroutine's uncaught exceptions.
     */
    open fun handlerException(actionFail: (() -> Unit)? = null): CoroutineExceptionHandler =
        object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                actionFail?.invoke()
            }
        }
}

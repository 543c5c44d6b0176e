package app.dratavel.android.vpn.browser.browertab

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function]; two instances are equal when they wrap the same function.
 */
class FunctionObserver<T : Any>(private val function: (T?) -> Unit): Observer<T?>, FunctionAdapter {
    /**
     * Values pass through as they are, so the wrapped function must accept null.
     */
    override fun onChanged(t: T?) = function(t)

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, so a new
     * wrapper can remove a registered one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }

    /**
     * Hashes only the function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

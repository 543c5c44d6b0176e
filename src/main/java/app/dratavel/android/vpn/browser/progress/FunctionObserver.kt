/*
 * Wraps a plain function as a LiveData Observer that passes each value to it unchanged.
 */
package app.dratavel.android.vpn.browser.progress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer whose function delegate is the same function, which keeps it
     * consistent with hashCode below.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode() = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

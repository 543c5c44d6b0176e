/*
 * A one-argument function that returns its argument unchanged; instance is a shared copy with
 * arity 1.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentityFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override operator fun invoke(x: Any?): Any? = x

    companion object {
        @JvmField
        val instance: IdentityFunction = IdentityFunction(1)
    }
}

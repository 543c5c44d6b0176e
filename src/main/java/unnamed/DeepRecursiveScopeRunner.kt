/*
 * Deep-recursion scope that is also its own Continuation, so a recursive call becomes a suspension
 * instead of a nested stack frame. Each callRecursive stores the caller's continuation in
 * completion and the argument in value, then suspends. The next step is taken by whoever reads
 * those two fields. resumeWith clears completion and records result. Calling a different
 * DeepRecursiveFunction swaps in that function's block and wraps the caller in a continuation that
 * puts the old block back when the inner call finishes.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

/*
 * DeepRecursiveScope that can invoke other DeepRecursiveFunctions in its step
 */
@Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE"
)
class DeepRecursiveScopeRunner<T, R> : DeepRecursiveScope<T, R>(), Continuation<R> {
    /**
     * An empty context means no dispatcher or interceptor sits between the steps.
     */
    final override val context: CoroutineContext get() = EmptyCoroutineContext

    @Suppress("INAPPLICABLE_LATEINIT_MODIFIER")
    lateinit var result: Result<Any?>
    @JvmField
    var completion: Continuation<Any?>? = null
    @JvmField
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    final override suspend fun callRecursive(value: T): R = suspendCoroutineUninterceptedOrReturn { c ->
        // set current completion & value
        completion = c as Continuation<Any?>
        this.value = value
        // The returned value is always COROUTINE_SUSPENDED, so the caller suspends here; the check
        // is always true and only reports the suspension to the debug probe.
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.also {
            if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) probeCoroutineSuspended(c)
        }
    }

    lateinit var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    final override fun resumeWith(result: Result<R>) {
        // A null completion marks that no call is pending, so the stored result belongs to the
        // outermost level.
        completion = null
        this.result = result
    }

    /*
    * call a different block()
    */
    @Suppress("UNCHECKED_CAST")
    final override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
        suspendCoroutineUninterceptedOrReturn { c ->
            val newBlock = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentBlock = this@DeepRecursiveScopeRunner.block
            // Blocks are compared by identity; the same function reuses the current block, while a
            // different one needs a switch that can later be undone.
            if (newBlock !== currentBlock) {
                // change & switch to a different DeepRecursiveFunction
                completion = Continuation<Any?>(EmptyCoroutineContext) {
                    // continuation for the old block
                    this@DeepRecursiveScopeRunner.block = currentBlock
                    // When the inner function finishes, this wrapper restores the outer block,
                    // makes the original caller pending again and stores the inner result for it,
                    // so the outer function resumes with that value.
                    this@DeepRecursiveScopeRunner.completion = c as Continuation<Any?>
                    this@DeepRecursiveScopeRunner.result = it
                }
                // currentBlock was captured above before this swap, so the wrapper can still
                // restore it.
                this@DeepRecursiveScopeRunner.block = newBlock
            } else {
                completion = c as Continuation<Any?>
            }
            // The argument is handed off the same way as in the single-function callRecursive; the
            // cast to S only satisfies the type checker.
            this@DeepRecursiveScopeRunner.value = value
            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.also {
                if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) probeCoroutineSuspended(c)
            }
        } as S
}

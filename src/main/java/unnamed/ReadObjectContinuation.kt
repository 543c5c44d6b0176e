// Continuation state kept while JsonTreeReader reads an object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

class ReadObjectContinuation<T>(val reader: JsonTreeReader, continuation: Continuation<T?>?) : ContinuationImpl(continuation as Continuation<Any?>?) {

    /**
     * These fields are not set in this class; a lateinit one read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tree: JsonTreeReader
    lateinit var map: LinkedHashMap<String, JsonElement>
    lateinit var scope: DeepRecursiveScope<JsonTreeReader, JsonElement>
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0
    var key: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the resume value so it is on this object when readObject runs again.
        this.result = result
        // ORs Int.MIN_VALUE into state, setting its highest bit while keeping the lower bits.
        state = state or (-0x80000000).toInt()
        // Re-enters reader.readObject with this object as its continuation, so reading resumes
        // with the stored result and flagged state.
        return reader.readObject(null, this)
    }
}

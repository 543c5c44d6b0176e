/*
 * Top-level helpers: a warning logger whose message joins two strings, two size calculators that
 * add an encoded value's size to sizes supplied by the caller, and an iterator getter that
 * null-checks its arguments.
 */
package unnamed

import com.google.android.exoplayer2.util.Log
import com.google.android.gms.internal.ads.zzgxd
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

fun logWarning(previousState: String, event: String, tag: String) {
    // The two strings are joined with no separator between them.
    Log.w(tag, previousState + event)
}

/**
 * Adds the unsigned varint size of value to the three sizes. For example, value 1 takes one byte,
 * so sizes 2, 3 and 4 give 10.
 */
fun computeMessageSize(value: Int, firstSize: Int, secondSize: Int, thirdSize: Int): Int {
    return CodedOutputStream.computeUInt32SizeNoTag(value) + firstSize + secondSize + thirdSize
}

// Null-checks both arguments under the given parameter names, then returns the sequence's iterator.
fun checkedIterator(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    // A null argument throws here with the supplied name in the message, so the !! below is
    // reached only with a non-null sequence.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

fun computeFieldSize(value: Int, firstSize: Int, secondSize: Int): Int {
    // This follows the same pattern as computeMessageSize, but the size of value comes from
    // zzgxd.zzD.
    return zzgxd.zzD(value) + firstSize + secondSize
}

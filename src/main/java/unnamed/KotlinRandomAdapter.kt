/*
 * Lets a kotlin.random.Random stand in wherever a java.util.Random is expected. Each generator
 * method is forwarded to impl, so values follow impl's sequence rather than any inherited seed
 * state.
 */
package unnamed

import kotlin.random.Random

class KotlinRandomAdapter(private val impl: Random): java.util.Random() {
    private var seedSet = false

    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextInt(): Int = impl.nextInt()
    /**
     * Follows Kotlin Random's contract, which throws IllegalArgumentException when bound is not
     * positive.
     */
    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
    override fun nextLong(): Long = impl.nextLong()
    /**
     * Inherited java.util.Random methods built on next(bits) therefore also draw from impl.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)


    // The java.util.Random constructor calls setSeed once; that first call is
    // accepted, any later call is rejected.
    override fun setSeed(seed: Long) {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
        seedSet = true
    }
}

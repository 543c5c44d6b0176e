package unnamed

/**
 * Checks that the step for iteration is positive and throws an [IllegalArgumentException] if it is not.
 */
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // The message is built only when the check fails. It shows the step as passed, for example
    // "Step must be positive, was: -2." A zero step fails too.
    require(isPositive) { "Step must be positive, was: $step." }
}

/**
 * Creates a range from this [Comparable] value to the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

/**
 * Creates a range from this [Comparable] value until, but excluding, the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = DoubleRange(this, that)

/**
 * Creates a range from this [Double] value until, but excluding, the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = DoubleOpenRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = FloatRange(this, that)

/**
 * Creates a range from this [Float] value until, but excluding, the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = FloatOpenRange(this, that)

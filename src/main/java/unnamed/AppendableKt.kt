package unnamed

/**
 * Appends items in order. A null item goes to Appendable.append, which writes "null".
 */
public inline fun <T : Appendable> T.append(vararg value: CharSequence?): T {
    for (item in value) this.append(item)
    return this
}

/**
 * Appends a single element to this [Appendable] using the specified [transform] function and returns [this].
 */
public inline fun <T> Appendable.appendElement(element: T, noinline transform: ((T) -> CharSequence)? = null) {
    // transform takes precedence. Otherwise a CharSequence or null is appended directly, a Char as
    // one character, and anything else via toString().
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Appends a sequence of characters to this [Appendable] starting from the specified [startIndex] and ending before the given [endIndex]
 * and returns [this].
 *
 * @param value the character sequence from which a range will be appended.
 * @param startIndex the start index of the range to be appended, inclusive.
 * @param endIndex the end index of the range to be appended, exclusive.
 */
@SinceKotlin("1.4")
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    this.append(value, startIndex, endIndex) as T

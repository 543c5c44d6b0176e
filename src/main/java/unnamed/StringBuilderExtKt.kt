package unnamed

/**
 * Appends each of the given values to this builder and returns it.
 * */
fun StringBuilder.append(vararg value: Any): StringBuilder {
    value.forEach { append(it) }
    return this
}

/**
 * Values are appended in argument order; with none, the builder comes back unchanged.
 */
fun StringBuilder.append(vararg value: String): StringBuilder {
    value.forEach { append(it) }
    return this
}

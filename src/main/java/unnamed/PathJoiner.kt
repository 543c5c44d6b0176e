package unnamed

/** Joins path parts as given (the caller passes the separators), e.g. join(dir, "/", name). */
object PathJoiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}

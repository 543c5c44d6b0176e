package unnamed

/**
 * Builds the page URL of a video from its site prefix (MTCore.but()) and its id, used by
 * LoadUrlCoroutine when the address bar holds no direct link.
 */
object VideoPageUrlBuilder {
    @JvmStatic
    fun buildUrl(prefix: String, id: String): String = prefix + id
}

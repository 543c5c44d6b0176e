/*
 * A shared function object that returns every line unchanged.
 */
package unnamed

@JvmField
val LINE_IDENTITY = object : (String) -> String {
  override fun invoke(line: String): String {
    return line
  }
}

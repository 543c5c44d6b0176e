package unnamed

/**
 * The property is read once, when the object is first accessed, then reused.
 */
object LineSeparators {
    /**
     * Returns a [String] containing only the line separator of the underlying platform.
     */
    @JvmField
    public val lineSeparator: String = System.getProperty("line.separator")
}

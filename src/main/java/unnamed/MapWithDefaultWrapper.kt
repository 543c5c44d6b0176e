package unnamed

/**
 * Wraps [map] and supplies a value from [valueConstructor] for keys the map does not contain.
 */
internal class MapWithDefaultWrapper<K, V>(override val map: MutableMap<K, V>, private val valueConstructor: (key: K) -> V) :
    DefaultingMap<K, V>, MutableMap<K, V> by map {
    override fun getOrDefaultValue(key: K): V {
        // A key present with a null value returns null; valueConstructor runs only for absent
        // keys, and its result is not stored.
        val value = map[key]
        @Suppress("UNCHECKED_CAST")
        return if (value == null && !map.containsKey(key)) valueConstructor(key) else value as V
    }
    /**
     * Equality, hash and text come from map, so the wrapper and map compare equal.
     */
    override fun equals(other: Any?) = map.equals(other)
    override fun hashCode() = map.hashCode()
    override fun toString() = map.toString()
}

/*
 * Joins MutableMap and ReadableMap, leaving toMap for implementers to supply.
 */
package unnamed

interface MutableKeyValueMap<K, V> : MutableMap<K, V>, ReadableMap<K, V> {
    override fun toMap(): Map<K, V>
}

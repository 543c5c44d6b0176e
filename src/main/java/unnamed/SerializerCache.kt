package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

/**
 * A cache which stores a [KSerializer] specific to a [KClass] and its list of type arguments.
 *
 * This is a specialized map [KClass] where keys are compared based on [KClass.java].
 */
class SerializerCache<T>(private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>) :
    ParametrizedSerializerCache<T> {

    private val cache = ConcurrentHashMap<Class<*>, TypeArgSerializerMap<T>>()
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        // Keys on the Java class, so different KClass instances for one class share an entry.
        val jClass = key.java
        var serializersByTypeArg = cache[jClass]

        if (serializersByTypeArg == null) {
            serializersByTypeArg = TypeArgSerializerMap<T>()
            // When threads race, putIfAbsent keeps a single map per class and the loser adopts it.
            val existingMap = cache.putIfAbsent(jClass, serializersByTypeArg)
            if (existingMap != null) {
                serializersByTypeArg = existingMap
            }
        }

        val serializers = serializersByTypeArg.serializers
        var serializer: Result<KSerializer<T>>? = serializers[types]
        if (serializer == null) {
            // Failures are stored as a Result too, so a failing type is normally not computed
            // again.
            val computedEntry: Result<KSerializer<T>> = runCatching { compute(key, types) }
            // An entry stored concurrently by another thread wins over the one computed here.
            serializer = serializers.putIfAbsent(types, computedEntry) ?: computedEntry
        }
        return serializer
    }


}

// The serializer lookup relies on kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.google.common.annotations.GwtCompatible
import com.google.common.base.Preconditions
import com.google.common.collect.Ordering
import com.google.gson.internal.ObjectConstructor

import java.util.Comparator
import java.util.LinkedHashMap
import java.util.SortedSet

import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Gson ObjectConstructor whose construct() returns a new, empty, insertion-ordered LinkedHashMap
 * on each call; the companion holds two static helpers that do not use it.
 */
@GwtCompatible
class MapConstructor : ObjectConstructor<Any> {

    override fun construct() = LinkedHashMap<Any, Any>() as Any

    companion object {
        /**
         * Resolves a serializer for type: first the cached lookup, then a module lookup through
         * parametrized or contextual serializers, wrapping the module result as nullable when the
         * type is marked nullable.
         */
        @JvmStatic
        fun serializerOrNull(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            val rootClass = type.kclass()
            val isMarkedNullable = type.isMarkedNullable
            // Star projections carry no type, so any such argument throws instead of resolving.
            val typeArgumentsSerializers = type.arguments.map { typeProjection ->
                typeProjection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }
            val serializer = if (typeArgumentsSerializers.isEmpty()) {
                findCachedSerializer(rootClass, isMarkedNullable)
            } else {
                val serializerResult =
                    findParametrizedCachedSerializer(rootClass, typeArgumentsSerializers, isMarkedNullable)
                // When true, a failed cached lookup falls through to the module search; when
                // false, the whole method returns null at once.
                if (failOnMissingTypeArgSerializer) {
                    serializerResult.getOrNull()
                } else {
                    serializerResult.getOrElse { return null }
                }
            }
            // Cached hits return as is, without the nullable wrap applied at the end.
            serializer?.let { return it }

            val contextualCache = if (typeArgumentsSerializers.isEmpty()) {
                module.getContextual(rootClass)
            } else {
                // A null array means some type argument had no serializer, and the method then
                // returns null.
                val typeArgumentsSerializersArray = module.serializersForParameters(
                    typeArgumentsSerializers,
                    failOnMissingTypeArgSerializer
                ) ?: return null
                (rootClass.parametrizedSerializerOrNull(
                    typeArgumentsSerializers,
                    typeArgumentsSerializersArray
                )
                    ?: module.getContextual(
                        rootClass,
                        typeArgumentsSerializersArray)) as KSerializer<Any>?
            }
            return contextualCache?.let {
                // For example, String? with a contextual String serializer yields its nullable
                // form, while String yields it unwrapped.
                if (isMarkedNullable) it.nullable else it
            } as KSerializer<Any?>?
        }

        @JvmStatic
        fun hasEquivalentComparator(iterable: Iterable<*>?, elementsComparator: Comparator<*>?): Boolean {
            Preconditions.checkNotNull(elementsComparator)
            Preconditions.checkNotNull(iterable)
            val comparator: Comparator<*>? = if (iterable is SortedSet<*>) {
                val sortedSet = iterable as SortedSet<*>?
                val comp: Comparator<*>? = sortedSet!!.comparator()
                // A SortedSet without a comparator uses natural order, so it matches only when
                // elementsComparator equals Ordering.natural().
                if (comp == null) Ordering.natural<Comparable<Any>>() else comp
            } else if (iterable is OrderedIterable<*>) {
                iterable.comparator()
            } else {
                // Any other Iterable gives false, even if its elements happen to be in order.
                return false
            }
            return elementsComparator == comparator
        }
    }
}

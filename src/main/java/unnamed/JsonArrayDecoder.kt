/*
 * Decodes a JsonArray for kotlinx.serialization, using each element's index, as a string, as its
 * tag and name.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

internal class JsonArrayDecoder(
    json: Json,
    private val value: JsonArray
) : JsonTreeDecoderBase(json, value) {

    private val size: Int = value.size
    private var currentIndex = -1

    override fun getValue(): JsonArray = value

    /**
     * Parses the tag back into an index, so it accepts only tags produced by elementName.
     */
    override fun getElementByTag(tag: String): JsonElement = value[tag.toInt()]

    /**
     * The loop body returns on its first pass. With size 3, calls yield 0, 1 and 2, then -1
     * (DECODE_DONE).
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (currentIndex < size - 1) {
            currentIndex++
            return currentIndex
        }

        return -1
    }

    override fun elementName(desc: SerialDescriptor, index: Int): String = index.toString()
}

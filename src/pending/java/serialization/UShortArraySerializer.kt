/*
 * Decodes UShort arrays through a builder, reading each element as an inline short and converting
 * it to UShort.
 */
package serialization

import kotlinx.serialization.encoding.CompositeDecoder

internal object UShortArraySerializer : PrimitiveArraySerializer(UShortSerializer) {
    override fun empty(): Any {
        return UShortArray(0)
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any, checkIndex: Boolean) {
        val b = builder as UShortArrayBuilder
        // Elements arrive as signed shorts; toUShort keeps the bits, so -1 becomes 65535.
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort()
        b.ensureCapacity()
        b.data[b.size++] = value.toUShort()
    }

    override fun toBuilder(array: Any): Any {
        val storage = array as UShortArray
        val b = UShortArrayBuilder()
        b.data = storage

        b.size = storage.size
        b.ensureCapacity(10) // expand

        return b
    }
}

/*
 * Its descriptor presents UShort as an inline wrapper over the Short serializer, and deserialize
 * reads that short and reinterprets it as unsigned.
 */
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Reads a UShort from its inline Short representation.
 */
internal object UShortSerializer : DeserializationStrategy<UShort> {
    override val descriptor: SerialDescriptor = inlinePrimitiveDescriptor(
        ShortSerializer,
        "kotlin.UShort"
    )

    override fun deserialize(decoder: Decoder): UShort =
        decoder.decodeInline(descriptor).decodeShort().toUShort()
}

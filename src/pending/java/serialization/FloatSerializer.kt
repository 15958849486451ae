/*
 * Deserializes a Float by reading it straight from the decoder, described as a primitive FLOAT
 * named kotlin.Float; it defines no serialize step.
 */
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public object FloatSerializer : DeserializationStrategy<Float> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
    override fun deserialize(decoder: Decoder): Float = decoder.decodeFloat()
}

/*
 * Deserializes Unit by passing both its descriptor and its decoding to a private ObjectSerializer
 * instance.
 */
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public object UnitSerializer : DeserializationStrategy<Unit> {
    private val delegate = ObjectSerializer()
    override val descriptor: SerialDescriptor get() = delegate.descriptor
    override fun deserialize(decoder: Decoder) {
        // The decoded value is discarded and the function returns Unit.
        delegate.deserialize(decoder)
    }
}

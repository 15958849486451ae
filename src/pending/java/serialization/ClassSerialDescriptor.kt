/*
 * Serial descriptor reporting enum kind, whose equality and hash depend on the serial name and
 * element names, with element descriptors built lazily.
 */
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames

internal class ClassSerialDescriptor(
    serialName: String,
    elementsCount: Int,
) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
    override val kind: SerialKind = SerialKind.ENUM

    /**
     * Built on first access by ElementDescriptorsInitializer, which receives the count, the name
     * and this descriptor.
     */
    val descriptors: Array<SerialDescriptor> by lazy(ElementDescriptorsInitializer(elementsCount, serialName, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is SerialDescriptor) return false
        // Any enum-kind descriptor with the same serial name and element names matches, even one
        // of another class.
        if (other.kind !== SerialKind.ENUM) return false

        if (serialName != other.serialName) return false
        if (cachedSerialNames(this) != cachedSerialNames(other)) return false
        return true
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        // Starts at 1, so with no element names the hash is the serialName hash times 31 plus 1.
        var elementsHashCode = 1
        for (name in elementNames) {
            elementsHashCode = elementsHashCode * 31 + name.hashCode()
        }
        return result * 31 + elementsHashCode
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptors[index]
    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}

/*
 * Descriptor for an inline class with one element, whose equality checks the name, the type
 * parameters and each element's name and kind.
 */
package serialization

internal class InlineClassDescriptor(serialName: String, generatedSerializer: GeneratedSerializer<*>) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, 1) {
    override val isInline = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another InlineClassDescriptor can be equal.
        if (other !is InlineClassDescriptor) return false
        if (this.serialName != other.serialName) return false
        if (other.isInline) {
            if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        } else return false

        // Elements are compared by serial name and kind only, not by full descriptor equality.
        return elementsCount == other.elementsCount && (0 until elementsCount).all {
            getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
        }
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}

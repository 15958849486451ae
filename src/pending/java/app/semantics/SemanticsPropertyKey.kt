package app.semantics

import kotlin.reflect.KProperty

/**
 * Defines a new SemanticsProperty<T> that describes the policy for merging multiple values with the same id
 * of one or more semantics nodes.
 *
 * We can define the merge policy by function.
 */
class SemanticsPropertyKey<T>(
    @JvmField val name: String?,
    @JvmField val mergePolicy: (parentValue: T, childValue: T) -> T
) {
    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>, value: T) {
        // Lets the key act as a property delegate. The value is stored on the receiver under this
        // key, and the property name is not used.
        thisRef[this] = value
    }

    override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }
}

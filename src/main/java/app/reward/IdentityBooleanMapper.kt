/*
 * Returns its Boolean argument unchanged, so true maps to true and false to false.
 */
package app.reward

import kotlin.jvm.internal.Lambda

/** Class form of `boolean -> boolean` identity. */
class IdentityBooleanMapper(arity: Int) : Lambda<Boolean>(arity), Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean): Boolean = value
    companion object {
        @JvmField
        val INSTANCE: IdentityBooleanMapper = IdentityBooleanMapper(1)
    }
}

/*
 * Holds two null checks that throw with fixed messages, plus a cached scroll state and a modifier
 * that applies it.
 */
package app.support2

object Preconditions2 {
    @JvmStatic
    fun checkProvided(value: Any?, type: Class<*>) {
        if (value == null) {
            // getCanonicalName returns null for local and anonymous classes, so the message then
            // reads "null must be set".
            throw IllegalStateException("" + type.getCanonicalName() + " must be set")
        }
    }

    @JvmStatic
    fun checkNotNullReturn(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun rememberScrollState(composer: J.y_2): x.J0_2 {
        composer.S(-1464256199)
        val inputs = arrayOfNulls<Any>(0)
        val saver: R.l_2 = x.J0_2.i
        val initial: Int = 0
        composer.S(1157296644)
        // initial is always 0, so the factory block is rebuilt only when composer.e reports a
        // change or the slot is empty.
        val initialChanged: Boolean = composer.e(initial)
        var init: Any? = composer.z()
        if (initialChanged || init === J.j.a) {
            init = x.D0_2(0)
            composer.e0(init)
        }
        composer.q(false)
        val scrollState = j8.n5.a(inputs, saver, init as zb.a_2, composer, 4) as x.J0_2
        composer.q(false)
        return scrollState
    }

    @JvmStatic
    fun U.l_2.applyScrollState(state: x.J0_2): U.l_2 {
        // The receiver, o_2.t and an x.H0_2 built with false, the state, true and null are passed
        // to O5.a.
        return app.support2.O5.a(
            this,
            androidx.compose.ui.platform.o_2.t,
            x.H0_2(false, state, true, null)
        )
    }
}

package Sb

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Lambda

// Cancellation handler: case 0 passes the continuation's value to d_2.e,
// the other case first stores that value through d_2.g.
class b_2(
    @JvmField val f: d_2,
    @JvmField val g: c_2,
    @JvmField val e: Int
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    /**
     * Runs whatever the cause is, so a null cause and a real failure take the same path.
     */
    override fun invoke(cause: Throwable?)
    {
        when (e) {
            0 -> {
                f.e(g.b)
            }

            else -> {
                // The value is stored before calling e, so e sees the updated field.
                @Suppress("UNCHECKED_CAST")
                (d_2.g as AtomicReferenceFieldUpdater<d_2, Any?>).set(f, g.b)
                f.e(g.b)
            }

        }
    }

}

package Sb

import kotlin.jvm.internal.FunctionReferenceImpl

class h_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, k_2?, k_2> {
    /**
     * Same body as f_2: the receiver is unused and the third argument is always zero.
     */
    override fun invoke(p1: Long, p2: k_2?): k_2 {
        // reads j.a so that j is initialised before the segment is built
        j.a
        return k_2(p1, p2, 0)
    }

    companion object{
        @JvmField
        val b = h_2(
            2, j::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )

    }

}

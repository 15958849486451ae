/*
 * Maps a pair whose first element must be a collection: kind 0 returns whether it is non-empty,
 * and any other kind returns a new pair holding a list copy of it.
 */
package inappmessage

class PairListMapper(private val kind: Int) : Function1<Pair<*, *>, Any> {
    override fun invoke(input: Pair<*, *>): Any {
        when (kind) {
            0 -> return (input.first as Collection<*>).isNotEmpty()
            else -> return Pair(ArrayList(input.first as Collection<*>), input.second)
        }
    }

    companion object {
        val NON_EMPTY_FILTER: Function1<Pair<*, *>, Any> = PairListMapper(0)
        val COPY_MAPPER: Function1<Pair<*, *>, Any> = PairListMapper(1)
    }
}

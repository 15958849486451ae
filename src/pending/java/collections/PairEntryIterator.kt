/*
 * Turns alternating key and value slots into entries. From position 4, next reads slots 4 and 5
 * and leaves position at 6.
 */
package collections

internal class PairEntryIterator<K, V>(
    private val parentIterator: PairSourceIterator
) : PairIterator<MutableMap.MutableEntry<K, V>>() {
    override fun next(): MutableMap.MutableEntry<K, V> {
        return MapEntry(
            parentIterator, entries[position++] as K,
            entries[position++] as V
        )
    }
}

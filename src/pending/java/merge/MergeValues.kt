/*
 * Merges two values. Two maps go through MapMerging only when both key sets qualify, and fall back
 * to the second map otherwise or when merging throws. Without appendCollections, other values
 * resolve to the second; with it, two collections are added into a new MergedCollection, first
 * then second, and other pairs keep the first.
 */
package merge

class MergeValues(val appendCollections: Boolean) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        if (first is Map<*, *> && second is Map<*, *>) {
            var merged: Map<*, *>? = second
            if (MapMerging.hasMergeableKeys(first.keys) && MapMerging.hasMergeableKeys(second.keys)) {
                try {
                    merged = MapMerging.makeCompatibleTypeMergedMap(first, second, appendCollections)
                } catch (e: Exception) {
                    // keeps the second map when merging fails
                }
            }
            return merged
        }
        // Checked after the map case, so maps are merged either way.
        if (!appendCollections) {
            return second
        } else if (first is Collection<*> && second is Collection<*>) {
            val combined = MergedCollection<Any?>()
            combined.addAll(first)
            combined.addAll(second)
            return combined
        }
        return first
    }
}

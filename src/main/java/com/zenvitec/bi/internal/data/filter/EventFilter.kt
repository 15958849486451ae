/*
 * Drops events whose type is in a replaceable set of filtered types; updateFilteringWords swaps in
 * a new set, and filterOut checks each event against whichever set is current at call time.
 */
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

internal class EventFilter {

    var filteredTypes = HashSet<String>()

    companion object

    fun filterOut(events: Collection<EventEntity>): Collection<EventEntity> {
        // Null-typed events never match and are kept, and the output keeps input order.
        val filteredEvents = events.filterNotTo(mutableListOf(), {
            return@filterNotTo filteredTypes.contains(it.type)
        })

        return filteredEvents
    }

    fun updateFilteringWords(words: Collection<String>) {
        // An empty list keeps the current filter
        if (!words.isNotEmpty()) {
            return
        }

        val filteredWordMap: HashSet<String> = HashSet<String>()
        for (pattern in words) {
            filteredWordMap.add(pattern)
        }
        filteredTypes = filteredWordMap
    }
}

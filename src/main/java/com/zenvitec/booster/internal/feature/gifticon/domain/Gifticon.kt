/*
 * Models a gifticon with its lifecycle state and sorts it by state, then by date.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

internal data class Gifticon(
    val id: String,
    val tagText: String,
    val title: String,
    val date: String,
    val state: State,
) : Comparable<Gifticon> {
    sealed class State {
        object Idle : State()

        data class Published(
            val imageUrl: String,
        ) : State()

        object Expired : State()

        object Used : State()

        object Canceled : State()
    }

    override fun compareTo(other: Gifticon): Int {
        val stateOrder =
            listOf(
                State.Published::class.java,
                State.Idle::class.java,
                State.Used::class.java,
                State.Expired::class.java,
                State.Canceled::class.java,
            )

        // Ranks each state by its index in stateOrder. For example, Published (0) against Used (2)
        // gives a negative result, so Published sorts first.
        val stateComparison =
            stateOrder
                .indexOfFirst { it == state::class.java }
                .compareTo(stateOrder.indexOfFirst { it == other.state::class.java })

        if (stateComparison != 0) {
            return stateComparison
        }

        // When states match, the dates decide by plain string comparison, not as parsed dates.
        return date.compareTo(other.date)
    }
}

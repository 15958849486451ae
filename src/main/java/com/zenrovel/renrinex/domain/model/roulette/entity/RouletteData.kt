/*
 * Holds one roulette's ids, texts, images, ticketAmount and textColor as an Int, all empty or 0 by
 * default.
 */
package com.zenrovel.renrinex.domain.model.roulette.entity

data class RouletteData(
    val rouletteID: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val ticketAmount: Int = 0,
    val textColor: Int = 0,
)

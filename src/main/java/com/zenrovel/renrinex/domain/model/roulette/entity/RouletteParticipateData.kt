/*
 * Holds the outcome of one roulette participation: ids, a reward grade and a message.
 */
package com.zenrovel.renrinex.domain.model.roulette.entity

data class RouletteParticipateData(
    val participateID: String = "",
    val rewardID: String = "",
    val rewardGrade: Int = 0,
    val messageText: String = "",
)

/*
 * Holds one roulette ranking message: a nickname, the text and an optional log time.
 */
package com.zenrovel.renrinex.domain.model.roulette.entity

import org.joda.time.DateTime

data class RankingMessageData(
    val nickname: String = "",
    val messageText: String = "",
    val logDateTime: DateTime? = null,
)

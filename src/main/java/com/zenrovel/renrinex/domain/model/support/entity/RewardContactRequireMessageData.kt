/*
 * Wraps the message text of a reward inquiry; empty by default.
 */
package com.zenrovel.renrinex.domain.model.support.entity

data class RewardContactRequireMessageData(
    val message: String = "",
)

/*
 * Holds one reward content entry. amount and pubdate are kept as strings, not as numbers or dates.
 */
package com.zenrovel.renrinex.domain.model.rewardcontent.entity

data class RewardContentListData(
    val rcID: String = "",
    val title: String = "",
    val link: String = "",
    val image: String = "",
    val amount: String = "",
    val author: String = "",
    val pubdate: String = "",
)

/*
 * Lists the products a session can belong to. value also names each product's preferences file in
 * BucketStorageFactory.
 */
package com.zenrovel.renrinex.domain.basement.block

/**
 * The SDK's products; value is the service id that the ad service knows them by.
 */
enum class BlockSessionType(val value: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    CASH_BOX("cashbox"),
    FEED_CONTENT("feedcontent"),
    REWARD_CONTENT("rewardcontent"),
    LINE_NEWS("linenews"),
    ADCASH("adcash"),
}

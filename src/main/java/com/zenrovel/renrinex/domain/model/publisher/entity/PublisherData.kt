/*
 * Holds publisher credentials and retryHours, with a result code that defaults to -1 rather than
 * 0.
 */
package com.zenrovel.renrinex.domain.model.publisher.entity

data class PublisherData(
    val code: Int = -1,
    val appID: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0,
)

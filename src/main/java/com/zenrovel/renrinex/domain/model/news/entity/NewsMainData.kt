/*
 * Holds one news article as plain strings. pubDate stays text and is not parsed, and every field
 * defaults to empty.
 */
package com.zenrovel.renrinex.domain.model.news.entity

data class NewsMainData(
    val rcID: String = "",
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val image: String = "",
    val link: String = "",
    val icon: String = "",
    val category: String = "",
    val author: String = "",
    val pubDate: String = "",
)

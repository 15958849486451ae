/*
 * Plain value holder with data-class equality and copy; gender must be MALE or FEMALE, as null is
 * not allowed.
 */
package com.zenvitec.lib.covi.internal.domain.model

/**
 * What a video ad is requested with: the key it is stored under and the targeting sent to Covi.
 */
data class LoadVideoAdParams(
    val videoAdKey: String,
    val userId: String,
    val age: Int,
    val gender: Gender,
    val autoPlay: AutoPlay,
    val pcode: String,
    val keywordCategory: String,
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}

/*
 * Targeting data; adId is sent as userId, along with gender and age.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int,
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}

/*
 * Login input for ZenvitecSdk. Only userId is required, and UNKNOWN gender is sent with no gender
 * value.
 */
package com.zenvitec.sdk

data class ZenvitecSdkUser(
    val userId: String,
    val gender: Gender = Gender.UNKNOWN,
    val birthYear: Int? = null,
    val setOptInMarketing: Boolean? = null,
    val properties: List<Pair<String, Any>>? = null,
) {
    enum class Gender {
        MALE,
        FEMALE,
        UNKNOWN,
    }
}

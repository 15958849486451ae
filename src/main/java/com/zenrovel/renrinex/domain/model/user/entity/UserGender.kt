/*
 * Lists genders, each with its one-letter value.
 */
package com.zenrovel.renrinex.domain.model.user.entity

enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F"),
}

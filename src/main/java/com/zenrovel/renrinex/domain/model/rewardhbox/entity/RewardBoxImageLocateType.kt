/*
 * Names the places where a reward box image can be drawn.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

/**
 * Where a reward box image is drawn; an unknown name gives null and the image is left out.
 */
enum class RewardBoxImageLocateType(val value: String) {
    BACKGROUND("background"),
    BOX("box"),
    TOP("top"),
    BOTTOM("bottom"),
    ;

    companion object {
        /**
         * Case is ignored, so Top gives TOP. There is no fallback constant, hence the nullable
         * return.
         */
        fun of(value: String): RewardBoxImageLocateType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

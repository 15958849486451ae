/*
 * Keys of stamp page parts; of(key) turns a layout key back into its part.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The parts of a stamp campaign page, in the order that the page's layout lists them by key.
 */
enum class Component(val key: String) {
    INFORMATION("information"),
    MAIN_IMAGE("main_image"),
    SUB_IMAGE("sub_image"),
    STAMP("stamp"),
    NOTICE("notice"),
    ;

    companion object {
        /**
         * Searches the five entries in turn; an unknown key gives null rather than throwing.
         */
        fun of(key: String): Component? = values().firstOrNull { it.key == key }
    }
}

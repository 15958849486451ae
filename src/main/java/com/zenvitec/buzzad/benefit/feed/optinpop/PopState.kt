/*
 * serializedName holds the lowercase text sent for each state, not the enum name.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

/**
 * State of the opt-in pop, sent to the benefit hub page as its popState parameter.
 */
enum class PopState(val serializedName: String) {
    UNINTEGRATED("unintegrated"),
    ACTIVATED("activated"),
    DEACTIVATED("deactivated"),
}

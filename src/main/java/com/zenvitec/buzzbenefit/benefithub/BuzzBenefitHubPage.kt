/*
 * Lists the hub pages that can be opened directly. Each page gives its page name either as a route
 * path or inside redirect query params; for example, LUCKY_BOX yields redirect_to=lucky-box and
 * target=newTab.
 */
package com.zenvitec.buzzbenefit.benefithub

enum class BuzzBenefitHubPage(val pageName: String) {
    /**
     * History
     */
    HISTORY("history"),

    /**
     * Lucky Box
     */
    LUCKY_BOX("lucky-box"),

    /**
     * Mission Pack
     */
    MISSION_PACK("mission-pack"),
    ;

    fun toRoutePath(): String {
        return pageName
    }

    fun toRedirectQueryParams(): Map<String, String> {
        return mapOf(
            "redirect_to" to pageName,
            "target" to "newTab",
        )
    }
}

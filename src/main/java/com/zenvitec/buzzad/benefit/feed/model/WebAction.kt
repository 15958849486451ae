/*
 * Models the actions a web page can ask the host to take as a closed set of types, each pairing a
 * fixed action name with a request id and any payload such as a URL.
 */
package com.zenvitec.buzzad.benefit.feed.model

/**
 * Sealed, so a when over WebAction can be exhaustive without an else branch.
 */
sealed class WebAction(
    val name: String,
    open val requestId: String
) {
    object Unknown : WebAction(name = "unknown", requestId = "")

    /**
     * Each data subtype overrides requestId and passes it up, so equals and copy cover it and the
     * payload but not the fixed name.
     */
    data class OpenNewTab(
        override val requestId: String,
        val url: String
    ) : WebAction(name = "openNewTab", requestId = requestId)

    data class CloseTab(override val requestId: String) : WebAction(
        name = "closeTab",
        requestId = requestId
    )

    data class OpenExternalBrowser(
        override val requestId: String,
        val url: String
    ) : WebAction(name = "openExternalBrowser", requestId = requestId)

    data class Share(
        override val requestId: String,
        val url: String
    ) : WebAction(name = "share", requestId = requestId)

    data class OpenPop(override val requestId: String) : WebAction(
        name = "openPop",
        requestId = requestId
    )

    /**
     * Equality compares this list element by element, in order.
     */
    data class OpenZenrovelInterstitialAd(
        override val requestId: String,
        val orderedPlacementIdList: List<String>
    ) : WebAction(name = "openZenrovelInterstitialAd", requestId = requestId)

    data class ToggleBuzzBanner(override val requestId: String, val showBuzzBanner: Boolean) : WebAction(
        name = "toggleBuzzBanner",
        requestId = requestId
    )

    data class RequestAdIdPermission(override val requestId: String) : WebAction(
        name = "requestAdIdPermission",
        requestId = requestId
    )

    data class OpenAdIdPermissionSetting(override val requestId: String) : WebAction(
        name = "openAdIdPermissionSetting",
        requestId = requestId
    )
}

/*
 * Holds one mutable, process-wide map from server domain to base URL, seeded with defaults when
 * the object first initializes. Lookups can append a relative path, and set replaces an entry for
 * every later lookup in the process.
 */
package com.zenvitec.lib.endpoint

object ServerUrlSettings {
    private val serverUrls: MutableMap<ServerDomain, ServerUrl> = mutableMapOf()

    init {
        serverUrls[ServerDomain.BASE] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.INQUIRY] = ServerUrl("https://api.service.example/benefit/offerwall/inquiry")
        serverUrls[ServerDomain.AUTH] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.LOTTERY] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.BOOSTER_API] = ServerUrl("https://api.service.example/booster")
        serverUrls[ServerDomain.POINTHUB_API] = ServerUrl("https://pointhub.service.example/benefit")
        serverUrls[ServerDomain.BUZZSCREEN_BASE] = ServerUrl("https://api.service.example/benefit")
    }

    @JvmStatic
    operator fun get(domain: ServerDomain): ServerUrl {
        // getValue throws NoSuchElementException for a domain that has no entry; the shown code
        // never removes the seeded entries.
        return serverUrls.getValue(domain)
    }

    @JvmStatic
    operator fun get(domain: ServerDomain, relativeUrl: String): ServerUrl {
        // The suffix is concatenated with no separator added, so the caller supplies any leading
        // slash.
        return serverUrls.getValue(domain).relativeUrl(relativeUrl)
    }

    @JvmStatic
    operator fun set(domain: ServerDomain, url: ServerUrl) {
        // Because the map lives in a singleton object, an override stays in effect for all later
        // callers.
        serverUrls[domain] = url
    }
}

/*
 * Seven server identifiers; the enum itself holds no URLs.
 */
package com.zenvitec.lib.endpoint

/**
 * The servers the SDKs call; their base URLs are in [ServerUrlSettings].
 */
enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    BOOSTER_API,
    POINTHUB_API,
    BUZZSCREEN_BASE,
}

/*
 * Parcelable value describing where the SDK was launched: a required type plus optional unit,
 * session, postfix, overlay and deeplink details. Type renders as its lowercase key through
 * toString, and name joins that key with the postfix.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.ParcelUuid
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An entry point abstraction that describes the place where the SDK is launched.
 */
@Parcelize
data class EntryPoint @JvmOverloads constructor(
    val type: Type,

    val unitId: String? = null,

    val biSessionId: ParcelUuid? = null,

    val namePostfix: String? = null,

    val overlayContentType: String? = null,

    val deeplink: Uri? = null,
) : Parcelable {
    /**
     * The type of entry point.
     */
    enum class Type(
        private val key: String,
    ) {
        FEED("feed"),

        SHOW_BENEFITHUB("show_benefithub"),

        CUSTOM_FRAGMENT("custom_fragment"),

        NATIVE("native"),

        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),

        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),

        CAROUSEL_SLIDE("carousel_slide"),

        INTERSTITIAL("interstitial"),

        POP("pop"),

        POP_SERVICE_NOTI("pop_service_noti"),

        IN_APP_POP("in_app_pop"),

        DEEPLINK("deeplink"),

        MISSION_PACK("mission_pack"),

        CUSTOM_ENTRY_POINT("custom_entry_point"),

        UNKNOWN("unknown"),
        ;

        /**
         * Returns the key rather than the enum name, so string templates and name produce values
         * such as "native_to_feed_overlay".
         */
        override fun toString(): String {
            return this.key
        }
    }

    /**
     * Example: type POP with namePostfix "top" gives "pop_top", and with no postfix it is just
     * "pop", because the template calls Type.toString.
     */
    val name: String
        get() {
            return if (namePostfix != null) {
                "${type}_$namePostfix"
            } else {
                type.toString()
            }
        }
}

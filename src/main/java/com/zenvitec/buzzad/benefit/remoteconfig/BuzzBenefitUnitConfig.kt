/*
 * Models a unit's configuration as a unit id plus one view component, and turns a JSON object with
 * "type" and "data" fields into a ViewComponent subtype. Parsing is lenient: a missing field or an
 * unexpected JSON shape turns that component into Unknown rather than throwing. Optional colours
 * and the benefit hub's two sections fall back to null on their own. The benefit hub parses its
 * children by calling jsonObjectToModel again for each of them.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.lib.BuzzLog
import com.google.gson.JsonObject

data class BuzzBenefitUnitConfig(
    val unitId: String,
    val viewComponent: ViewComponent,
) {
    sealed class ViewComponent {

        /**
         * Describes an unknown view component type.
         * Returned when the type is not recognized or parsing fails.
         */
        object Unknown : ViewComponent()

        data class Carousel(
            val title: String,
            val unitId: String,
        ): ViewComponent()

        data class MiniCarousel(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ): ViewComponent()

        data class Grid(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Feed(
            val title: String,
        ) : ViewComponent()

        /**
         * Either section can be null on its own when its part of the JSON cannot be read, while
         * the other section is still kept.
         */
        data class BenefitHub(
            val highlightAdSection: List<ViewComponent>?,
            val feedSection: Feed?
        ) : ViewComponent()

        companion object {

            const val TAG = "RemoteUnitConfig.ViewComponent"

            /**
             * Parse JsonObject into ViewComponent model
             * with error tolerance that we omit and
             * proceed even when error occurs while parsing.
             */
            fun jsonObjectToModel(viewComponentJsonObject: JsonObject): ViewComponent {
                return try {
                    // Gson's get returns null for an absent key, so a missing "type" or "data"
                    // throws here and the outer catch returns Unknown.
                    val type = viewComponentJsonObject["type"].asString
                    val data = viewComponentJsonObject["data"].asJsonObject
                    // Matching is exact and case-sensitive, so a type such as "Grid" or "banner"
                    // becomes Unknown without any log entry.
                    when (type) {
                        "carousel" -> Carousel(data["title"].asString, data["unit_id"].asString)
                        "mini_carousel" -> MiniCarousel(
                            data["title"].asString,
                            data["unit_id"].asString,
                            try {
                                // An absent key or JSON null gives a null colour instead of
                                // failing the whole mini carousel.
                                data["cta_label_background_color"].asString
                            } catch (e: Exception) {
                                // This is allowed to be empty.
                                null
                            },
                        )
                        "grid" -> Grid(
                            data["title"].asString,
                            data["unit_id"].asString,
                            try {
                                data["cta_label_background_color"].asString
                            } catch (e: Exception) {
                                // This is allowed to be empty.
                                null
                            },
                        )
                        "feed" -> Feed(data["title"].asString)
                        "benefithub" -> {
                            BenefitHub(
                                try {
                                    // A bad element that is still an object becomes an Unknown
                                    // entry, because the recursive call catches its own errors. An
                                    // element that is not an object makes asJsonObject throw,
                                    // which drops the whole list to null.
                                    data["highlight_section"].asJsonArray.map {
                                        jsonObjectToModel(it.asJsonObject)
                                    }
                                } catch (e: Exception) {
                                    BuzzLog.e(TAG, "Failed to parse highlight_section", e)
                                    null
                                },
                                try {
                                    // The recursive call returns Unknown instead of throwing for a
                                    // malformed feed. The safe cast then turns that, or any
                                    // non-feed type such as a carousel, into null.
                                    jsonObjectToModel(data["feed_section"].asJsonObject)
                                        as? Feed
                                } catch (e: Exception) {
                                    BuzzLog.e(TAG, "Failed to parse feed_section", e)
                                    null
                                },
                            )
                        }
                        else -> Unknown
                    }
                } catch (e: Exception) {
                    // This catch-all also covers missing title or unit_id fields in any branch.
                    BuzzLog.e(TAG, "Failed to parse ViewComponent", e)
                    Unknown
                }
            }
        }
    }
}

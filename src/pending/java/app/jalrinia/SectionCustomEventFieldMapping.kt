/*
 * Pairs an optional section with a required custom event field.
 */
package app.jalrinia

data class SectionCustomEventFieldMapping(
    val section: Section?,
    val field: CustomEventField,
)

/*
 * Pairs a required section with an event field that may be null.
 */
package app.jalrinia

data class SectionFieldMapping(val section: Section, val field: EventField?)

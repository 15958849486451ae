/*
 * Pairs a nullable label with a nullable action handler, comparing both for equality.
 */
package app.semantics

import actions.ActionHandler

data class AccessibilityAction(
    val label: String?,
    val action: ActionHandler?
)

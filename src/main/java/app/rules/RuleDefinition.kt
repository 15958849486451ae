/*
 * An immutable holder for one rule definition node; every field is nullable, so any key absent
 * from the source stays null.
 */
package app.rules

data class RuleDefinition(
    val logic: String?,
    val conditions: List<*>?,
    val key: String?,
    val matcher: String?,
    val values: List<*>?,
    val events: List<*>?,
    val value: Any?,
    val from: Long?,
    val to: Long?,
    val searchType: String?
) {
    /**
     * The label printed is JSONDefinition, not the class name, and lists all ten fields in
     * declaration order.
     */
    override fun toString(): String =
        "JSONDefinition(logic=$logic, conditions=$conditions, key=$key, matcher=$matcher," +
                " values=$values, events=$events, value=$value, from=$from, to=$to, searchType=$searchType)"
}

/*
 * Holds a vendor's name, role and body text as plain strings.
 */
package ad.vast

data class Vendor(
    var name:String,
    var role:String,
    var body:String
)

/*
 * Holds the vendor, API framework, browser flag, script URL and parameters as strings.
 */
package ad.vast

data class Verification(
    var vendor:String,
    var apiFramework:String,
    var browserOptional:String,
    var javascriptResourceUrl :String,
    var verificationParameters:String
)

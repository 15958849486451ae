/*
 * Carries an error code and message; VastAd compares the code against "E000".
 */
package ad.vast

data class VastAdError(
    var errorCode:String,
    var errorMessage:String,
)

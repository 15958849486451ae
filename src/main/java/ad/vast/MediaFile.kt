/*
 * Describes one media file by delivery, type, pixel width, height and URL.
 */
package ad.vast

data class MediaFile(
    var delivery:String,
    var type:String,
    var width:Int,
    var height:Int,
    var url:String
)

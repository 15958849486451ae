/*
 * Pairs an event name and offset with a URL and a mutable send count starting at 0.
 */
package ad.vast

data class Tracking(
    val event:String,
    val offset:Double,
    var url:String,
    var sendCount:Int = 0)

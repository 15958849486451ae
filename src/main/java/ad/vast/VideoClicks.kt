/*
 * Holds the click-through URL and a list of click tracking entries.
 */
package ad.vast

data class VideoClicks(
    var clickThrough:String,
    var clickTracking:ArrayList<Tracking>)

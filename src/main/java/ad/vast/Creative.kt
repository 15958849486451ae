/*
 * Holds one creative's id, duration, per-event tracking lists, click data and media file.
 */
package ad.vast

data class Creative(
    var creativeId:Int,
    var duration:Int,
    var trackEvents:LinkedHashMap<String,ArrayList<Tracking>>,
    var videoClicks: VideoClicks,
    var mediaFile: MediaFile)

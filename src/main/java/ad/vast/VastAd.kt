/*
 * Collects one ad's parsed values in mutable holders that start empty or zero, except viewableRate
 * 100 and videoAspectRatio "16:9". The nested holders are val, so callers fill them by setting
 * their var fields rather than replacing them. toString gives the full dump only when the error
 * code equals "E000"; with any other code, including the initial empty one, it prints just the
 * error pair.
 */
package ad.vast

class VastAd {

    var adId = ""
    var adSystem = ""
    var adTitle = ""
    var description = ""
    /**
     * The linked map keeps its keys in insertion order imp, start, qtr1, qtr2, qtr3, qtr4, each
     * mapped to its own empty list.
     */
    val creative = Creative(
        0,
        0,
        trackEvents = linkedMapOf(
            *arrayOf(
                Pair("imp", ArrayList()),
                Pair("start", ArrayList()),
                Pair("qtr1", ArrayList()),
                Pair("qtr2", ArrayList()),
                Pair("qtr3", ArrayList()),
                Pair("qtr4", ArrayList())
            )
        ),
        videoClicks = VideoClicks("", ArrayList()),
        mediaFile = MediaFile("", "", 0, 0, "")
    )
    val nativeItem = NativeItem(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
    val verification = Verification("", "", "", "", "")
    val error = VastAdError("", "")
    val vendor = Vendor("", "", "")
    var playTypeAtpUrl:String = ""
    var playTypeCtpUrl:String = ""
    var viewableRate = 100
    var videoAspectRatio = "16:9"

    override fun toString(): String {
        // trimIndent drops the blank first and last lines; "VastAd {" has no indent, so field
        // lines keep their four spaces.
        return if (error.errorCode == "E000") {
            (
                "\n" +
                        "VastAd {\n" +
                        "    adId = " + adId + "\n" +
                        "    adSystem = " + adSystem + "\n" +
                        "    adTitle = " + adTitle + "\n" +
                        "    description = " + description + "\n" +
                        "    creative = " + creative + "\n" +
                        "    nativeItem = " + nativeItem + "\n" +
                        "    playTypeAtpUrl = " + playTypeAtpUrl + "\n" +
                        "    playTypeCtpUrl = " + playTypeCtpUrl + "\n" +
                        "    viewableRate = $viewableRate\n" +
                        "    videoAspectRatio = $videoAspectRatio\n" +
                        "    errorCode = " + error.errorCode + "\n" +
                        "    errorMessage = " + error.errorMessage + "\n" +
                        "}\n" +
                        "            "
            ).trimIndent()
        } else {
            (
                "\n" +
                        "VastAd {\n" +
                        "    errorCode = " + error.errorCode + "\n" +
                        "    errorMessage = " + error.errorMessage + "\n" +
                        "}\n" +
                        "            "
            ).trimIndent()
        }
    }



}

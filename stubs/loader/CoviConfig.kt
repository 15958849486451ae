// Stand-in for the Covi video ad SDK (no registry serves it): what one ad is requested with.
package loader

class CoviConfig(
    val type: String,
    val pcode: String,
    val category: String,
    val deviceType: String,
    val osType: Int,
    val age: Int,
    val gender: String,
    val adId: String,
    val playType: String,
    val adCount: Int,
)

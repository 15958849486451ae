/*
 * Packs the first three dot-separated parts as base-100 digits; any parts after the third are
 * dropped.
 */
package util

/**
 * Version names ("major.minor.patch") as numbers that compare in release order, for the intro's
 * version check.
 */
object StringUtils {
    /** "2.10.1" gives 21001; missing parts count as 0 and letters in a part are skipped. */
    @JvmStatic
    fun versionToInt(version: String): Int {
        val parts = version.split(".").map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        // The order holds only while each part is under 100: "1.100.0" gives 20000, the same as
        // "2.0.0".
        return (0 until 3).fold(0) { acc, i -> acc * 100 + (parts.getOrNull(i) ?: 0) }
    }
}

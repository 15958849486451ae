/*
 * A single callback method; each result arrives as one float.
 */
package listener

/** The compass direction in degrees (0-360) that OrientationListener works out. */
interface AzimuthListener {
    fun onResult(azimuth: Float)
}

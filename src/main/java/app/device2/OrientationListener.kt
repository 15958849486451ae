/*
 * Computes a one-off compass heading from accelerometer and magnetometer events. The readings and
 * ready flags are arrays and Ref flags passed in by the caller, so they persist between events. As
 * each event arrives, the first three values from its sensor are copied in. Once both sensors have
 * reported, the heading is sent in degrees and the listener unregisters itself.
 */
package app.device2

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import listener.AzimuthListener
import kotlin.jvm.internal.Ref

class OrientationListener(
        private val accelerometerReadings: FloatArray,
        private val accelerometerReady: Ref.BooleanRef,
        private val magnetometerReadings: FloatArray,
        private val magnetometerReady: Ref.BooleanRef,
        private val callback: AzimuthListener,
        private val sensorManager: SensorManager
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // Events from any other sensor change no state, but they still reach the readiness check
        // below.
        event.run { sensor.type }.let { type ->
            when (type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    System.arraycopy(event.values, 0,
                            accelerometerReadings, 0, 3)
                    accelerometerReady.element = true
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    System.arraycopy(event.values, 0,
                            magnetometerReadings, 0, 3)
                    magnetometerReady.element = true
                }
            }
        }
        if (accelerometerReady.element && magnetometerReady.element) {
            val rotationMatrix = FloatArray(9)
            val inclinationMatrix = FloatArray(9)
            val orientationAngles = FloatArray(3)
            // getRotationMatrix returns false for unusable readings, such as near free fall. The
            // listener then stays registered and tries again on the next event.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                            accelerometerReadings, magnetometerReadings)) {
                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                val azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
                // getOrientation gives the azimuth in radians within -π..π, so in degrees it falls
                // within -180..180. Negative values are shifted into 0..360; for example, -90
                // becomes 270.
                val direction = if (azimuth < 0) azimuth + 360 else azimuth
                callback.onResult(direction)
                sensorManager.unregisterListener(this)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

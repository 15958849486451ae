/*
 * Reads the step counter once. The first TYPE_STEP_COUNTER event passes its value, the cumulative
 * number of steps since the last reboot, to the callback and then unregisters the listener. Events
 * from other sensor types are ignored.
 */
package app.device2

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import listener.StepCountListener

class StepCounterListener(
        private val callback: StepCountListener,
        private val sensorManager: SensorManager
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        event.let {
            if (it.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                val steps = it.values[0]
                callback.onResult(steps)
                sensorManager.unregisterListener(this)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}

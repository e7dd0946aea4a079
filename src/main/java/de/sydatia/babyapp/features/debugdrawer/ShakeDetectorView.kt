/*
 * Turns accelerometer readings into a shake callback for as long as the view is attached to a
 * window. Attaching registers the listener and detaching unregisters it. Each reading's excess
 * acceleration over gravity is compared with threshold, and a cooldown limits how often onShake
 * can fire.
 */
package de.sydatia.babyapp.features.debugdrawer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View

class ShakeDetectorView(
    context: Context,
    private val threshold: Float = 12f,
    private val onShake: () -> Unit
) : View(context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    /**
     * Holds the wall-clock time of the last shake that fired. It starts at 0, so the first strong
     * reading always passes the cooldown.
     */
    private var lastShakeTime = 0L
    private val SHAKE_COOLDOWN = 1000L

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Subtract gravity (9.80665) to get linear acceleration
            val gForce = (kotlin.math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH)
            if (gForce > threshold) {
                val now = System.currentTimeMillis()
                // The cooldown is measured from the last shake that fired, not from the last
                // strong reading. For example, fires at t=0 and t=1200 pass, while a reading at
                // t=600 or at exactly t=1000 is dropped.
                if (now - lastShakeTime > SHAKE_COOLDOWN) {
                    Log.d("ShakeDetectorView", "Shake detected! acceleration=${String.format("%.2f", gForce)}")
                    lastShakeTime = now
                    onShake()
                }
            }
        }
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the device has no accelerometer, nothing is registered and onShake never fires.
        accelerometer?.let {
            sensorManager.registerListener(sensorEventListener, it, SensorManager.SENSOR_DELAY_UI)
            Log.d("ShakeDetectorView", "Sensor registered (attached)")
        } ?: Log.d("ShakeDetectorView", "No accelerometer sensor found")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager.unregisterListener(sensorEventListener)
        Log.d("ShakeDetectorView", "Sensor unregistered (detached)")
    }
}

/*
 * A lazily created singleton: on the first getInstance it registers itself with the gyroscope
 * sensor, then replaces a three-value array with each event. getGyroscope copies the current array
 * into a Gyroscope. Without a context, a sensor manager or a gyroscope it never registers, so
 * readings stay 0, 0, 0.
 */
package com.meldatra.tmyl.comm;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meldatra.tmyl.bean.vo.Gyroscope;

/** The latest gyroscope reading (zeros on a device without one). Listens from the first use on. */
public class GyroscopeProvider implements SensorEventListener {
    private static GyroscopeProvider instance;
    /**
     * The field is volatile and each event replaces the whole array instead of writing into it, so
     * a reader always sees x, y and z from the same event.
     */
    private volatile float[] values = new float[3];

    /**
     * Synchronized so that two first calls cannot each create and register a listener.
     */
    public static synchronized GyroscopeProvider getInstance() {
        if (instance == null) {
            instance = new GyroscopeProvider();
            Context context = AppContextProvider.getContext();
            // Reads the context when first called, so calling this before AppContextProvider.init
            // leaves the provider unregistered for the rest of the process.
            SensorManager manager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (sensor != null) {
                manager.registerListener(instance, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        return instance;
    }

    public Gyroscope getGyroscope() {
        // Reads the field once, so all three values come from one array even if an event arrives
        // in between.
        float[] v = values;
        return new Gyroscope(v[0], v[1], v[2]);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Clones the values because the sensor framework may reuse the event's array for later
        // events.
        values = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

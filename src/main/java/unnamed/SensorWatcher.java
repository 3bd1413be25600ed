/*
 * Registers an OrientationSensorListener on the default sensor of type 11 and records whether it
 * is registered, so that register and unregister can be called repeatedly. The listener is created
 * with this watcher, which gives it access to lastState and the callback. When the sensor service
 * or the sensor is missing, register does nothing and the watcher stays unregistered.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorWatcher {
    public boolean registered;
    public final NoArgFunction callback;
    public final SensorManager sensorManager;
    public final Sensor proximitySensor;
    public DetectorState lastState;
    public final OrientationSensorListener listener;

    public SensorWatcher(Context context, NoArgFunction callback) {
        this.callback = callback;
        Object systemService = context.getSystemService("sensor");
        // A missing or unexpected service leaves sensorManager null, which in turn leaves the
        // sensor null.
        sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
        proximitySensor = sensorManager != null ? sensorManager.getDefaultSensor(11) : null;
        // The starting state is an Unknown orientation with two false flags and Long.MIN_VALUE in
        // its long field.
        lastState = new DetectorState(CardOrientation.Unknown, false, -9223372036854775808L, false);
        listener = new OrientationSensorListener(this);
    }

    public final void register() {
        if (!registered) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                Sensor proximitySensor = this.proximitySensor;
                if (proximitySensor != null) {
                    // The state is reset on each registration, so values from an earlier session
                    // do not carry into the new one.
                    lastState = new DetectorState(CardOrientation.Unknown, false, -9223372036854775808L, false);
                    sensorManager.registerListener(listener,
                            proximitySensor,
                            2);
                    registered = true;
                }
            }
        }
    }

    /**
     * Unregisters only while registered. The flag is cleared even when there is no SensorManager,
     * so a repeat call does nothing.
     */
    public final void unregister() {
        if (registered) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(listener);
            }
            registered = false;
        }
    }
}

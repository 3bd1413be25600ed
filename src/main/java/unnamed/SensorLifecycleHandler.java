/*
 * Drives a SensorWatcher from lifecycle events by ordinal: ON_START is ordinal 1 and ON_STOP is
 * ordinal 4. Registration on start happens only when releaseOnEvent is true, and all other events
 * are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SensorLifecycleHandler implements LifecycleEventObserver {
    public final boolean releaseOnEvent;
    public final SensorWatcher sensorController;

    public SensorLifecycleHandler(boolean releaseOnEvent, SensorWatcher sensorWatcher) {
        this.releaseOnEvent = releaseOnEvent;
        this.sensorController = sensorWatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        if (ordinal == 1) {
            if (this.releaseOnEvent) {
                this.sensorController.register();
                return;
            }
            return;
        }
        // Unregistering happens on every stop, even when the flag skipped registration on start.
        if (ordinal == 4) {
            this.sensorController.unregister();
        }
    }
}

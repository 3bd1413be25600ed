package unnamed;

import android.hardware.SensorManager;

public final class SensorLifecycleHandler implements LifecycleEventListener {
    public final boolean releaseOnEvent;
    public final SensorWatcher sensorController;

    public SensorLifecycleHandler(boolean releaseOnEvent, SensorWatcher sensorWatcher) {
        this.releaseOnEvent = releaseOnEvent;
        this.sensorController = sensorWatcher;
    }

    @Override
    public final void onEvent(LifecycleSource source, LifecycleEvent event) {
        // Branches on the enum ordinal, so reordering LifecycleEvent constants changes which
        // events register or unregister.
        int ordinal = event.ordinal();
        if (ordinal == 1) {
            if (this.releaseOnEvent) {
                this.sensorController.register();
                return;
            }
            return;
        }
        // Unregisters only while registered. The flag is cleared even when there is no
        // SensorManager, so a repeat event does nothing.
        if (ordinal == 4) {
            SensorWatcher watcher = this.sensorController;
            if (watcher.registered) {
                SensorManager sensorManager = watcher.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(watcher.listener);
                }
                watcher.registered = false;
            }
        }
    }
}

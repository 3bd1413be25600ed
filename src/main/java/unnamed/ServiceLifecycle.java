/*
 * Observable value, starting at 0, that ties a NightModeController's listener registration to its
 * own start and stop. onStart registers the controller with a scheduled executor and onStop
 * unregisters it, both only when the controller reports night mode support.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceLifecycle extends ObservableData {
    public final ConfigListeners callbacks;
    public final NightModeController owner;

    public ServiceLifecycle(NightModeController nightModeController, ConfigListeners listeners) {
        super(Integer.valueOf(0));
        this.owner = nightModeController;
        this.callbacks = listeners;
    }

    @Override
    public final void onStart() {
        NightModeController nightModeController = this.owner;
        if (nightModeController.nightModeSupported) {
            ScheduledExecutorService executor = BundleFactory.scheduledExecutor();
            // getClass() throws NullPointerException if no executor was returned, before
            // registration is attempted.
            executor.getClass();
            this.callbacks.register(nightModeController, executor);
        }
    }

    @Override
    public final void onStop() {
        NightModeController nightModeController = this.owner;
        if (nightModeController.nightModeSupported) {
            this.callbacks.unregister(nightModeController);
        }
    }
}

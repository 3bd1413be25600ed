package unnamed;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * What turning the phone face down does in the main activity (the SensorWatcher's callback): a
 * short vibration (the FlipToLibrary pattern), then the library pass opens (the activity's
 * libraryShortcut route). Until the first-trigger prompt was answered it asks first: the prompt is
 * queued, and "Keep it on" keeps the setting on and opens the pass, "Turn off" turns it off.
 */
public final class FlipToLibraryAction implements NoArgFunction {
    public final MainActivityHost host;

    public FlipToLibraryAction(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        MainActivityHost host = this.host;
        new StartupTask(host, (byte) 7).invoke();
        FlipToLibraryPrefs controller = host.getAppState().flipToLibrary;
        Runnable2 request = () -> {
            host.pendingRoute.setValue("libraryShortcut");
            return UnitValue.INSTANCE;
        };
        ConfirmDialogState manager = host.firstTriggerPromptController;
        // The lock makes the null check and the update of the pending request one step, so two
        // flips cannot both queue a prompt; while one is pending a flip does nothing.
        synchronized (manager) {
            if (!manager.controller.preferences.prefs.getBoolean("firstTriggerPromptSeen.flipToLibrary", false)) {
                if (manager.dialogState.getValue() == null) {
                    Runnable2 keep = () -> {
                        controller.setFlipToLibraryEnabled(true);
                        return request.invoke();
                    };
                    Runnable2 turnOff = () -> {
                        controller.setFlipToLibraryEnabled(false);
                        return UnitValue.INSTANCE;
                    };
                    manager.dialogState.updateState(null, new PendingRequest(keep, turnOff));
                }
                return UnitValue.INSTANCE;
            }
        }
        return request.invoke();
    }
}

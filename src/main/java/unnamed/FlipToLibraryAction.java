package unnamed;

import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.MainActivityHost;

/**
 * What turning the phone face down does in the main activity (the SensorWatcher's callback): a
 * short vibration (the FlipToLibrary pattern), then the library pass opens (the activity's
 * libraryShortcut route). Until the first-trigger prompt was answered, the prompt is queued too
 * (the main activity shows it once the library page is left): "Keep it on" keeps the setting on,
 * "Turn off" turns it off.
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
        Function0 request = () -> {
            host.pendingRoute.setValue("libraryShortcut");
            return UnitValue.INSTANCE;
        };
        ConfirmDialogState manager = host.firstTriggerPromptController;
        // The lock makes the null check and the update of the pending request one step, so two
        // flips cannot both queue a prompt.
        synchronized (manager) {
            if (!manager.controller.preferences.prefs.getBoolean("firstTriggerPromptSeen.flipToLibrary", false)
                    && manager.dialogState.getValue() == null) {
                Function0 keep = () -> {
                    controller.setFlipToLibraryEnabled(true);
                    return UnitValue.INSTANCE;
                };
                Function0 turnOff = () -> {
                    controller.setFlipToLibraryEnabled(false);
                    return UnitValue.INSTANCE;
                };
                manager.dialogState.updateState(null, new PendingRequest(keep, turnOff));
            }
        }
        return request.invoke();
    }
}

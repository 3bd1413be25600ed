package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings entry's action with its state: the status it stands in and the callback it hands the
 * chosen category to (SettingsEventInvoker's reply for codes it does not know).
 */
public final class StatusUpdate {
    public final SettleStatus status;
    public final Function1 callback;

    public StatusUpdate(SettleStatus status, Function1 callback) {
        this.status = status;
        this.callback = callback;
    }
}

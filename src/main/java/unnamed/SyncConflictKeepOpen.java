package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The cloud sync conflict dialog's dismiss request (a tap outside it, back): the dialog stays
 * until one of its two answers (use server, use local) is chosen, so the request changes nothing.
 */
public final class SyncConflictKeepOpen implements Function0 {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}

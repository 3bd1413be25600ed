package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The text of the cloud sync conflict dialog (CloudSyncScreen's AlertDialog): the conflict
 * messages the view model holds, one per line.
 */
public final class SyncConflictText implements Function2 {
    private final State<?> pendingConflict;

    public SyncConflictText(State<?> pendingConflict) {
        this.pendingConflict = pendingConflict;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = (Integer) b;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            List<?> messages = (List<?>) this.pendingConflict.getValue();
            // The dialog is shown only while there are messages; an empty text covers the frame
            // in which they are cleared.
            String text = messages == null ? "" : CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null);
            bs9.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0,
                    false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

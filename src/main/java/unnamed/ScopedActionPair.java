/*
 * Composable lambda holding two callbacks and a ConflictChecker. Mode 0 draws CloudSyncSection and
 * every other mode draws ActionRow, each given start, end and config in that order.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedActionPair implements Function2 {
    public final Function0 end;
    public final ConflictChecker config;
    public final byte mode;
    public final Function0 start;

    /**
     * The int argument is not stored; only b decides which composable invoke draws.
     */
    public ScopedActionPair(Function0 start, Function0 end, ConflictChecker config, int i, byte b) {
        this.mode = b;
        this.start = start;
        this.end = end;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ConflictChecker config = this.config;
        Function0 end = this.end;
        Function0 start = this.start;
        // The Integer second argument is only null-checked; both calls pass updateFlags(1) as
        // their changed mask.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                ComposeHelpers6.CloudSyncSection(start, end, config, composer, ChangedBits.updateFlags(1));
                break;
            default:
                ParallelRunner.ActionRow(start, end, config, composer, ChangedBits.updateFlags(1));
                break;
        }
        return unit;
    }
}

/*
 * A composable lambda that renders StatusCard with the captured timeout, label, flags and action.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimedRefreshAction implements Function2 {
    public final long timeoutMillis;
    public final String label;
    public final boolean enabled;
    public final boolean repeat;
    public final Function0 action;

    /**
     * The trailing int is accepted but not stored.
     */
    public TimedRefreshAction(long j, String str, boolean z, boolean z2, Function0 function0, int i) {
        this.timeoutMillis = j;
        this.label = str;
        this.enabled = z;
        this.repeat = z2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // StatusCard gets fixed flags derived from 1 instead of the caller's changed value.
        int changed = ChangedBits.updateChangedFlags(1);
        ComposeHelpers6.StatusCard(this.timeoutMillis, this.label, this.enabled, this.repeat, this.action, composer, changed);
        return UnitValue.INSTANCE;
    }
}

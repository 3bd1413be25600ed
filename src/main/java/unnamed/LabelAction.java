/*
 * Composable callback that ignores the composer's incoming flag integer, apart from unboxing it,
 * and renders MenuActionRow with the stored label, timestamp and mode, passing flags from
 * ChangedBits.update(1); it returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class LabelAction implements Function2 {
    public final String label;
    public final byte mode;
    public final long timestamp;

    public LabelAction(int i, int mode, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        Composer composer = (Composer) receiver;
        ((Integer) obj).intValue();
        SchoolMailDemoKt.MenuActionRow(this.label, this.timestamp, composer, ChangedBits.update(1), this.mode);
        return UnitValue.INSTANCE;
    }
}

/*
 * A composable lambda that renders DeviceFlags with the captured state wrapper and the title and
 * subtitle switches. Both kind branches make exactly the same call, so kind does not change the
 * output.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PairInvoker implements Function2 {
    public final byte kind;
    public final StateFlowWrapper scope;
    public final boolean showTitle;
    public final boolean showSubtitle;

    public PairInvoker(StateFlowWrapper stateFlowWrapper, boolean z, boolean z2, int i, byte b) {
        this.kind = b;
        this.scope = stateFlowWrapper;
        this.showTitle = z;
        this.showSubtitle = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceFlags.render(this.scope, this.showTitle, this.showSubtitle, composer, ChangedBits.forChanged(1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceFlags.render(this.scope, this.showTitle, this.showSubtitle, composer2, ChangedBits.forChanged(1));
                return UnitValue.INSTANCE;
        }
    }
}

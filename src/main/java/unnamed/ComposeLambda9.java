/*
 * Composable content that shows CommonHelpers.ShowDownloadStatusIcon for one DownloadStatus. It is
 * shaped as a two-argument function of composer and change flags, so it can be passed where such a
 * lambda is expected, and it always returns UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Kind 0 re-invokes the icon with forced recomposition flags; kind 1 is the restartable body.
public final class ComposeLambda9 implements Function2 {
    public final byte kind;
    public final DownloadStatus block;

    /**
     * The one-argument constructor builds kind 1.
     */
    public ComposeLambda9(DownloadStatus block) {
        kind = 1;
        this.block = block;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        DownloadStatus block = this.block;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    // The incoming flags are only null-checked. The icon receives
                    // updateChangedFlags(1) instead.
                    changed.getClass();
                    CommonHelpers.ShowDownloadStatusIcon(block, composer, ChangedBits.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    int intValue = changed;
                    // Low two bits equal to 2 mean no argument changed. In that case the body runs
                    // only if the composer still asks for it through bit 0; otherwise the group is
                    // skipped.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        CommonHelpers.ShowDownloadStatusIcon(block, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The int parameter only selects this overload. Its value is ignored and kind becomes 0.
     */
    public ComposeLambda9(DownloadStatus block, int kindMarker) {
        kind = 0;
        this.block = block;
    }
}

/*
 * Adapts ResourceTracker.PermissionWarning to a two-argument composer function. Both variants make
 * the identical call with the stored helper, so the variant does not change what happens.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final byte variant;
    public final NotificationPermissionHelper helper;

    /**
     * The int parameter is dropped; only the helper and variant are kept.
     */
    public ScreenInvoker(NotificationPermissionHelper helper, int ignored, byte variant) {
        this.variant = variant;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming mask is ignored, and the fixed value 9 goes through
                // updateChangedFlags on every call.
                ResourceTracker.PermissionWarning(this.helper, composer, ChangedBits.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ResourceTracker.PermissionWarning(this.helper, composer, ChangedBits.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
        }
    }
}

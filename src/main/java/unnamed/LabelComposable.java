/*
 * A composable lambda with two bodies, chosen by kind, that reads enabledState on each run. Kind 0
 * draws the label with bs9.b. The label uses the theme's accent colour when the state holds a
 * non-null String and the muted colour otherwise. Any other kind draws ToggleIndicators.indicator,
 * switched on only when the state holds true and the label is non-empty. The state's value type
 * therefore depends on kind. In both bodies, the changed flags decide between running the body and
 * skipping the group.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final byte kind;
    public final String label;
    public final MutableState enabledState;

    public LabelComposable(String str, MutableState state, byte b) {
        this.kind = b;
        this.label = str;
        this.enabledState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                // When the low two bits of changed equal 2, as with changed 6, the first argument
                // is false and the composer may skip the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long clr;
                    if ((String) this.enabledState.getValue() != null) {
                        // Separate group keys for the two colour branches make a switch between
                        // them replace the group instead of reusing its slots.
                        composer.startReplaceGroup(1120205169);
                        clr = ((ThemeValues) composer.consume(LocalStyles.LOCAL_THEME)).colorScheme.accent;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1120297766);
                        clr = ((ThemeValues) composer.consume(LocalStyles.LOCAL_THEME)).colorScheme.muted;
                        composer.endReplaceGroup();
                    }
                    bs9.b(this.label, null, clr, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The state is cast to Boolean, so a null value throws. For example, true with
                    // an empty label gives false.
                    ToggleIndicators.indicator(0, 0, composer2, !((Boolean) this.enabledState.getValue()).booleanValue() || this.label.length() <= 0 ? false : true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}

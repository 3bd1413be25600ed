/*
 * A Compose Function3 that holds a Drawable and, when the composer runs it, draws that drawable
 * through SearchBarComposable.X.r with changed flags 48, otherwise skipping its group.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class DrawableContent implements Function3 {
    /**
     * Selects the switch branch in invoke; every value draws the drawable in the same way.
     */
    public final byte switchId;
    public final Drawable drawable;

    public DrawableContent(Drawable drawable, byte switchId) {
        this.switchId = switchId;
        this.drawable = drawable;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object valueArg, Object composerArg, Object changedArg) {
        byte switchId = this.switchId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Drawable drawable = this.drawable;
        switch (switchId) {
            case 0: {
                // The first argument is unboxed as a color value before the changed flags are
                // checked.
                long value = ColorValues.unbox(valueArg);
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A changed value whose bits 16 and 1 are 16 and 0 passes false, so shouldExecute
                // may skip; any other combination of those two bits passes true and the drawable
                // is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SearchBarComposable.X.r(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                long value = ColorValues.unbox(valueArg);
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SearchBarComposable.X.r(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

/*
 * Three-argument composable body whose variant byte picks one of two slot rows. Variant 0 lays out
 * a row with no modifier around ReminderSettingsLambda variant 1. Any other byte lays out a padded
 * row around variant 0. Both branches share content and state.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class DualSlotContent implements Function3 {
    public final byte variant;
    public final ChangeTracker content;
    public final MutableState state;

    public DualSlotContent(ChangeTracker content, MutableState state, byte variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        UnitValue result;
        switch (variant) {
            case 0:
                Scope scope = (Scope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // getClass on the scope throws NullPointerException if the scope is null.
                scope.getClass();
                // Masked bits equal to 16 let the composer skip, so flags 16 can skip. Flags 0 or
                // 17 run the body.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Each variant caches its content lambda under its own fixed key.
                    SlotLayouts.slotRow(null, false, RememberedLambdas.rememberCachedLambda(1521529374, true, new ReminderSettingsLambda(this.content, this.state, (byte) 1), composer), composer, 384, 3);
                }
                else {
                    composer.skipToGroupEnd();
                }
                result = UnitValue.INSTANCE;
                break;
            default:
                Scope scope2 = (Scope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int flags2 = (Integer) flagsObject;
                scope2.getClass();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // This call differs from the first case only in the padding and the flag
                    // numbers; 8.0 is the second of the four padding values.
                    SlotLayouts.slotRow(PaddingModifiers.paddingEdges(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, RememberedLambdas.rememberCachedLambda(122429526, true, new ReminderSettingsLambda(this.content, this.state, (byte) 0), composer2), composer2, 390, 2);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}

/*
 * Compose content lambda that takes a Modifier receiver, a Composer and changed flags, and emits
 * one Box sized by the stored modifier.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Both switch branches run the same code, so the kind byte has no effect on what is drawn.
 */
public final class ModifierContent implements Function3 {
    public final byte kind;
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Modifier receiver = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (kind) {
            case 0:
                // The receiver is only checked for null here; the Box uses the stored modifier,
                // not the receiver.
                receiver.getClass();
                // When intValue & 17 equals 16 the group may be skipped; for example 16 can skip
                // and 17 runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    BoxKt.Box(modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    BoxKt.Box(modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}

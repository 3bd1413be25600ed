/*
 * Implements a composable lambda that calls one of four UI functions with the stored tag and
 * action, each time passing ChangedBits.update(1) as the changed flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls one of four composables with the captured tag and action; the kind selects which.
public final class KeyedAction implements Function2 {

    public final byte kind;

    public final Function0 action;

    public final String tag;

    public KeyedAction(String str, Function0 function0, int i, byte b) {
        this.kind = b;
        this.tag = str;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Function0 action = this.action;
        String tag = this.tag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0, 1 and 2 map to specific calls, and any other value, including a negative byte,
        // renders SharedHelpers.Item.
        switch (b) {
            case 0:
                ControlLauncher.Control(tag, action, composer, ChangedBits.update(1));
                return unit;
            case 1:
                ComposeHelpers6.SectionHeader(tag, action, composer, ChangedBits.update(1));
                return unit;
            case 2:
                ActionLauncher.Action(tag, action, composer, ChangedBits.update(1));
                return unit;
            default:
                SharedHelpers.Item(tag, action, composer, ChangedBits.update(1));
                return unit;
        }
    }
}

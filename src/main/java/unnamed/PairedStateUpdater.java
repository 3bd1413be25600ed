/*
 * A callback that writes an incoming value into the primary state and changes the secondary state
 * in the same call; the kind byte picks which pairing applies.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PairedStateUpdater implements Function1 {
    public final byte kind;
    public final MutableState primary;
    public final MutableState secondary;

    public PairedStateUpdater(MutableState mutableState3, MutableState mutableState32, byte b) {
        this.kind = b;
        this.primary = mutableState3;
        this.secondary = mutableState32;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState s = this.secondary;
        MutableState t = this.primary;
        switch (kind) {
            case 0: {
                String s2 = (String) o;
                s2.getClass();
                t.setValue(s2);
                // Kind 0 stores the string and clears the secondary state, but writes null only
                // when it is not already null.
                if ((String) s.getValue() != null) {
                    s.setValue(null);
                }
                return unitValue;
            }
            default: {
                Boolean b = (Boolean) o;
                boolean booleanValue = b;
                // Any other kind makes the secondary state the negation of the primary one: true
                // gives primary true and secondary false.
                t.setValue(b);
                s.setValue(!booleanValue);
                return unitValue;
            }
        }
    }
}

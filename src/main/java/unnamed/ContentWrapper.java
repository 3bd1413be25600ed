/*
 * Function2 that re-enters a composable render with captured arguments: a change callback, a
 * ToggleState3, a Modifier and a change mask. The kind byte chooses the target, with kinds 1 and 2
 * going to ErrorUtils.renderSecond and kind 0 and any other value going to ErrorUtils.renderFirst.
 * The first argument supplies the Composer, and the second is only checked, never read.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final byte kind;
    public final Function1 onChange;
    public final ToggleState3 toggleState;
    public final Modifier modifier;
    public final int changed;

    public ContentWrapper(Function1 function1, ToggleState3 toggleState3, Modifier modifier3, int i6, byte b) {
        this.kind = b;
        this.onChange = function1;
        this.toggleState = toggleState3;
        this.modifier = modifier3;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals before the switch so that every branch passes the same
        // five values.
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i6 = this.changed;
        Modifier modifier3 = this.modifier;
        ToggleState3 toggleState3 = this.toggleState;
        Function1 function1 = this.onChange;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer cast throws ClassCastException for a non-Integer, and getClass throws
        // NullPointerException for null. The stored mask then gets bit 0 set before
        // ChangedBits.changedFlags; for example, a stored 4 becomes 5.
        int iChangedFlags = ChangedBits.changedFlags(i6 | 1);
        // Only kinds 1 and 2 reach renderSecond; any byte outside 0 to 2 falls back to
        // renderFirst, the same as kind 0.
        switch (b) {
            case 0:
                ErrorUtils.renderFirst(function1, toggleState3, modifier3, composer, iChangedFlags);
                break;
            case 1:
                ErrorUtils.renderSecond(function1, toggleState3, modifier3, composer, iChangedFlags);
                break;
            case 2:
                ErrorUtils.renderSecond(function1, toggleState3, modifier3, composer, iChangedFlags);
                break;
            default:
                ErrorUtils.renderFirst(function1, toggleState3, modifier3, composer, iChangedFlags);
                break;
        }
        return unitValue;
    }
}

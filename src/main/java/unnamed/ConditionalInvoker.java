/*
 * Composable lambda that redraws one of two controls from captured arguments. The constructor used
 * fixes mode: the Function0/Function1 constructor gives mode 0, which draws SwitchRow; the
 * Modifier/IndicatorColors constructor gives mode 1, which draws SelectableIndicator. first and
 * second are typed Object so both argument sets share the same fields, and invoke casts them back
 * according to mode.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvoker implements Function2 {
    public final Object first;
    public final boolean flag;
    public final byte mode;
    public final Object second;
    public final boolean secondFlag;

    /**
     * The trailing int is not stored; only the mode set here decides what invoke draws.
     */
    public ConditionalInvoker(boolean z, boolean z2, Function0 fn0, Function1 fn1, int i) {
        this.mode = (byte) 0;
        this.flag = z;
        this.secondFlag = z2;
        this.first = fn0;
        this.second = fn1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean secondFlag = this.secondFlag;
        boolean flag = this.flag;
        // The composer arrives as the first argument; the Integer second argument is only
        // null-checked, and each call passes its own changed mask from updateFlags instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // Mode 0 draws SwitchRow; first and second must be a Function0 and a Function1, as the first
                // constructor stores them.
                CoroutineLauncher.SwitchRow(flag, secondFlag, (Function0) first, (Function1) second, composer, ChangedBits.updateFlags(1));
                break;
            default:
                // Only the second constructor sets mode 1, so first holds a Modifier and second
                // holds IndicatorColors here, and the casts succeed.
                PrivacyIcons.SelectableIndicator(flag, (Modifier) first, secondFlag, (IndicatorColors) second, composer, ChangedBits.updateFlags(49));
                break;
        }
        return unit;
    }

    /**
     * Mode 1 constructor; its int argument is also not stored.
     */
    public ConditionalInvoker(boolean z, Modifier modifier3, boolean z2, IndicatorColors colors, int i) {
        this.mode = (byte) 1;
        this.flag = z;
        this.first = modifier3;
        this.secondFlag = z2;
        this.second = colors;
    }
}

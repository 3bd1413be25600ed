/*
 * Runs one fixed action against a MutableState when invoked, with the action chosen by a byte at
 * construction, so one class serves many callbacks that set a flag, clear a value or run a stored
 * function. Actions 0 to 24 and 26 write TRUE, FALSE or null into the state and return
 * UnitValue.INSTANCE. Actions 25 and 27, and every other value, read the state as a Function0 and
 * call it. Actions 25 and 27 then return Boolean.TRUE, and the rest return UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetterTask implements Function0 {
    public final MutableState state;
    public final byte action;

    /**
     * The byte is not range-checked; any value other than 0 to 27 also ends up invoking the stored
     * function.
     */
    public StateSetterTask(MutableState mutableState3, byte b) {
        this.action = b;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState target = this.state;
        switch (this.action) {
            case 0:
                // Actions 0, 13, 16, 21 and 23 set TRUE; actions 1, 9, 11, 14, 17, 20, 22 and 24
                // set FALSE; the other setting actions store null.
                target.setValue(Boolean.TRUE);
                return unitValue;
            case 1:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                target.setValue(null);
                return unitValue;
            case 3:
                target.setValue(null);
                return unitValue;
            case 4:
                target.setValue(null);
                return unitValue;
            case 5:
                target.setValue(null);
                return unitValue;
            case 6:
                target.setValue(null);
                return unitValue;
            case 7:
                target.setValue(null);
                return unitValue;
            case 8:
                target.setValue(null);
                return unitValue;
            case 9:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                target.setValue(null);
                return unitValue;
            case 11:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 12:
                target.setValue(null);
                return unitValue;
            case 13:
                target.setValue(Boolean.TRUE);
                return unitValue;
            case 14:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 15:
                target.setValue(null);
                return unitValue;
            case 16:
                target.setValue(Boolean.TRUE);
                return unitValue;
            case 17:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 18:
                target.setValue(null);
                return unitValue;
            case 19:
                target.setValue(null);
                return unitValue;
            case 20:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 21:
                target.setValue(Boolean.TRUE);
                return unitValue;
            case 22:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 23:
                target.setValue(Boolean.TRUE);
                return unitValue;
            case 24:
                target.setValue(Boolean.FALSE);
                return unitValue;
            case 25:
                ((Function0) target.getValue()).invoke();
                return Boolean.TRUE;
            case 26:
                target.setValue(null);
                return unitValue;
            case 27:
                ((Function0) target.getValue()).invoke();
                return Boolean.TRUE;
            case 28:
                ((Function0) target.getValue()).invoke();
                return unitValue;
            default:
                ((Function0) target.getValue()).invoke();
                return unitValue;
        }
    }
}

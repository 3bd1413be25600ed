/*
 * Performs one fixed action on a captured MutableState, chosen by the byte tag: it sets a constant
 * (true, false, null, a start or end phase, or a new mute rule), toggles a Boolean, reads a
 * required value, or invokes a Function0 held in the state. Most cases return Unit, case 11
 * returns the stored coordinates, and cases 22 and 23 return Boolean.TRUE. The state's value must
 * have the type its case expects, or the cast throws.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas over a single state holder; {@link #type} selects the body.
 */
public final class StateSetterAction implements Function0 {
    /**
     * Selects the body in invoke. Values 0 to 28 have their own cases (26, the flip the settings
     * reset button builds, stands in NavigationAction); any other value sets the state to null.
     */
    public final byte type;
    /**
     * The one state every case reads or writes; its value type varies by tag (Boolean,
     * LayoutCoordinates, Function0, a phase or a rule).
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        // Stays null unless case 11 finds a stored value.
        LayoutCoordinates result = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (type) {
            case 0:
                // A toggle. A null value throws a NullPointerException on unboxing, as in case 9.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                {
                    // When the state holds null, vp4.d and no2.c are called with the message, and
                    // null is returned if they return.
                    LayoutCoordinates value = (LayoutCoordinates) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        vp4.d("Required value was null.");
                        no2.c();
                    }
                    return result;
                }
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                // A fresh rule whose first argument is a random UUID string, so each call writes a
                // distinct rule object.
                state.setValue(new MailMuteRule(Objects.requireNonNull(UUID.randomUUID().toString()), Level2.FROM, MatchOperator.CONTAINS, ""));
                return unit;
            case 17:
                state.setValue(StartEndPhase.START);
                return unit;
            case 18:
                state.setValue(StartEndPhase.END);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                {
                    ((Function0) state.getValue()).invoke();
                    break;
                }
            case 23:
                {
                    ((Function0) state.getValue()).invoke();
                    break;
                }
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Tag 26 has no case and lands here with any value outside 0 to 28, setting the state
            // to null.
            default:
                state.setValue(null);
                return unit;
        }
        return Boolean.TRUE;
    }
}

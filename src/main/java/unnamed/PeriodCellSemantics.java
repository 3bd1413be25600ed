package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A classroom grid period cell's semantics block (PeriodLabelContent; moved out of
 * TaggedDispatchLambda, its kind 9): the cell's label as its content description, in the radio
 * button role.
 */
public final class PeriodCellSemantics implements UnaryFunction {
    public Object payload;

    public PeriodCellSemantics(Object payload) {
        this.payload = payload;
    }

        @Override
        public final Object invoke(Object arg) {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // getClass() acts as a null check and throws NullPointerException before any
                    // setter runs.
                    receiver.getClass();
                    SemanticsSetters.setContentDescription(receiver, (String) this.payload);
                    SemanticsSetters.setRole(receiver, 3);
                    return UnitValue.INSTANCE;
        }
}

/*
 * Wraps a callback and an assignment as a no-argument function. Every actionKind, including values
 * outside 0 to 2, passes the stored assignment to the callback and returns Unit, so the kind does
 * not change the behaviour.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssignmentAction implements Function0 {
    public final byte actionKind;
    public final Function1 callback;
    public final Assignment assignment;

    public AssignmentAction(Function1 callback, Assignment assignment, byte actionKind) {
        this.actionKind = actionKind;
        this.callback = callback;
        this.assignment = assignment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        Assignment assignment = this.assignment;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(assignment);
                return unit;
            case 1:
                callback.invoke(assignment);
                return unit;
            case 2:
                callback.invoke(assignment);
                return unit;
            default:
                callback.invoke(assignment);
                return unit;
        }
    }
}

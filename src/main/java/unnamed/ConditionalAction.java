/*
 * Wraps an Action so that it runs only when a stored flag matches the mode. Kind 0 runs it when
 * the flag is true, and any other kind runs it when the flag is false. Either way, invoke returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ConditionalAction implements Action {
    public final int kind;
    public final boolean flag;
    public final Action action;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                if (flag) {
                    action.invoke();
                }
                return unit;
            default:
                if (!flag) {
                    action.invoke();
                }
                return unit;
        }
    }

    public ConditionalAction(boolean flag, Action action, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }
}

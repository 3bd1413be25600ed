/*
 * Pairs an ActionScope with an action function; the getClass call makes a null action fail at
 * construction.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ActionHandle {
    public final ActionScope scope;
    public final Function1 action;

    public ActionHandle(ActionScope scope, Function1 action) {
        action.getClass();
        this.scope = scope;
        this.action = action;
    }
}

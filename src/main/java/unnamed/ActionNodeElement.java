/*
 * Builds and updates CallbackSheet nodes that carry the action function: b creates a fresh node
 * holding it, and c writes it into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ActionNodeElement extends u26 {
    public final Function1 action;

    public ActionNodeElement(Function1 action) {
        this.action = action;
    }

    @Override
    public final q26 b() {
        CallbackSheet node = new CallbackSheet();
        node.onClick = this.action;
        return node;
    }

    @Override
    public final void c(q26 node) {
        ((CallbackSheet) node).onClick = this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        // Actions are compared by reference, so two elements holding equal but distinct function
        // objects count as different.
        final boolean b = (this == obj || (obj instanceof ActionNodeElement) && this.action == ((ActionNodeElement) obj).action);
        return b;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}

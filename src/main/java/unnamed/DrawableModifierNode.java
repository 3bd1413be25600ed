/*
 * Node holding a draw action and two flags: applyDraw runs the action on the given sink, and the
 * flags are returned as the expansion and auto-invalidation answers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawableModifierNode extends SaverState implements eo3 {

    /**
     * Unlike fixed, expanded and action are not final, so both can change after construction.
     */
    public boolean expanded;
    public final boolean fixed;
    public Function1 action;

    public DrawableModifierNode(Function1 action, boolean expanded, boolean fixed) {
        this.expanded = expanded;
        this.fixed = fixed;
        this.action = action;
    }

    @Override
    public final void applyDraw(ValueSink environment) {
        action.invoke(environment);
    }

    @Override
    public final boolean getShouldBeExpanded() {
        return expanded;
    }

    @Override
    public final boolean getShouldAutoInvalidateExpansion() {
        return fixed;
    }
}

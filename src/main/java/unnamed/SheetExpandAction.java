/*
 * Action on a SidebarState that, depending on kind, asks the sheet to change and starts the
 * matching ExpandAction coroutine in scope. Kinds 0 and 2 need confirmChange to accept Hidden, and
 * then run a callback once the coroutine completes. Kind 1 branches on the current mode, and any
 * other kind chooses a path by whether a partially expanded anchor exists.
 */
package unnamed;

public final class SheetExpandAction implements NullaryFunction {
    public final byte kind;

    public final SidebarState sheetState;
    public final LaunchScope scope;
    public final NullaryFunction onExpanded;

    /**
     * Fixes kind to 1. The two constructors take scope and onExpanded in different orders.
     */
    public SheetExpandAction(SidebarState sheetState, NullaryFunction onExpanded, LaunchScope scope) {
        this.kind = (byte) 1;
        this.sheetState = sheetState;
        this.onExpanded = onExpanded;
        this.scope = scope;
    }

    public SheetExpandAction(SidebarState sheetState, LaunchScope scope, NullaryFunction onExpanded, byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onExpanded = onExpanded;
    }

    @Override
    public final Object invoke() {
        final SidebarState state = this.sheetState;

        switch (kind) {
            case 0: {
                // If confirmChange rejects Hidden, nothing is launched and onExpanded is never
                // called; the same holds for kind 2.
                if ((Boolean) state.confirmChange.invoke(SidebarMode.Hidden)) {
                    CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 6), 3).onCompletion(new ExpandCallback(state, onExpanded, (byte) 1));
                }
                return UnitValue.INSTANCE;
            }

            case 1: {
                SidebarMode value2 = state.currentValue();
                // Ordinal 1 calls onExpanded at once without a coroutine; ordinal 2 and all other
                // ordinals each launch a different ExpandAction with no completion callback.
                switch (value2.ordinal()) {
                    case 1: {
                        onExpanded.invoke();
                        break;
                    }
                    case 2: {
                        CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 2), 3);
                        break;
                    }
                    default: {
                        CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 3), 3);
                        break;
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                if ((Boolean) state.confirmChange.invoke(SidebarMode.Hidden)) {
                    CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 8), 3).onCompletion(new ExpandCallback(state, onExpanded, (byte) 2));
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // Only an Expanded sheet that has a PartiallyExpanded anchor takes the first path,
                // which never calls onExpanded; otherwise onExpanded runs through Expander after
                // the coroutine completes.
                if (state.currentValue() == SidebarMode.Expanded && state.anchoredState.anchors().hasAnchorFor(SidebarMode.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 9), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null, new ExpandAction(state, null, (byte) 10), 3).onCompletion(new Expander(onExpanded, (byte) 12));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

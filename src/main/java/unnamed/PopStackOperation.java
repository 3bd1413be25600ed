/*
 * A shared stack operation with no int arguments and one object argument, a ScopeUpdate. If that
 * scope is present in the state's scope map, it pops the last entry of entryStack into
 * state.current and removes the scope from the map. Otherwise the state is left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PopStackOperation extends StackOperation {

    public static final PopStackOperation INSTANCE = new PopStackOperation(0, 1, 1);

    @Override
    public final void execute(OperationFrame frame, OperationScope scope, OperationOwner owner, StackState state, OperationCallback callback) {
        ScopeUpdate update = (ScopeUpdate) frame.slot(0);
        SpecMap scopes = state.scopeMap;
        if (scopes != null && ((Value) scopes.get(update)) != null) {
            ArrayList stack = state.entryStack;
            if (stack != null) {
                StackEntry entry = (StackEntry) stack.remove(stack.size() - 1);
                // A null popped entry leaves state.current as it was, but the entry is still
                // removed from the stack.
                if (entry != null) {
                    state.current = entry;
                }
            }
            scopes.remove(update);
        }
    }

    public PopStackOperation(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }
}

/*
 * Modifier element that creates a ScopeNode holding a new ScopeState and the scope function. On
 * update it swaps in the new function and invalidates the existing node, which keeps its
 * ScopeState.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ScopeNodeElement extends ModifierNodeElement {
    public final Function1 scope;

    public ScopeNodeElement(Function1 function1) {
        this.scope = function1;
    }

    @Override
    public final Modifier.Node createNode() {
        return new ScopeNode(new ScopeState(), this.scope);
    }

    @Override
    public final void updateNode(Modifier.Node nodeBase) {
        ScopeNode scopeNode = (ScopeNode) nodeBase;
        scopeNode.scope = this.scope;
        scopeNode.invalidate();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopeNodeElement)) {
            return false;
        }
        // Compares the function by reference, so a fresh lambda instance counts as a change even
        // when it behaves the same; hashCode stays consistent because equal references share a
        // hash.
        return this.scope == ((ScopeNodeElement) obj).scope;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}

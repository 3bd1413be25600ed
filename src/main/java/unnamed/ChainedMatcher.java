/*
 * Tests a node against a list of node matchers, moving up one parent for each matcher. It also
 * reports a cost and a text form for the whole chain. reset clears the inherited memo before it
 * resets every child. The weight starts at 2 and adds the first child's cost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Matches its matchers against a node and its successive parents, last matcher first
public final class ChainedMatcher extends StructuralMatcher {
    public final ArrayList children = new ArrayList();
    public int weight = 2;

    public ChainedMatcher(NodeMatcher child) {
        super(child);
        this.children.add(child);
        // Field initializers run after super(child), so weight is already 2 here; a child of cost
        // 3 gives a weight of 5.
        this.weight = child.cost() + weight;
    }

    @Override
    public final void reset() {
        memo.remove();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            ((NodeMatcher) it.next()).reset();
        }
    }

    @Override
    public final int cost() {
        return this.weight;
    }

    @Override
    public final boolean matches(DomElement root, DomNode node, DomElement scope) {
        boolean includesRoot = this.includesRoot;
        // Unless includesRoot is set, a node that is the root itself never matches.
        if (includesRoot || node != root) {
            // Example with children [A, B]: B tests the node, then A tests the node's parent.
            int i = children.size() - 1;

            for (; i >= 0; i--) {
                if (node == null) {
                    return false;
                }
                NodeMatcher child = (NodeMatcher) children.get(i);
                // Scoped testing applies only when a scope is given and the node is an
                // ElementNode; any other node goes through plain test.
                boolean matched = scope != null && node instanceof ElementNode
                    ? child.testInScope(root, node, scope)
                    : child.test(root, node, scope);
                if (!matched) {
                    return false;
                }
                if (i > 0) {
                    // With a scope and without includesRoot, the walk may not climb above the
                    // root, so reaching it before the first matcher fails. Without a scope it
                    // climbs freely, and a null parent fails on the next pass.
                    if (scope == null || includesRoot || node != root) {
                        node = node.parent();
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return TextJoiner.join(" > ", children);
    }
}

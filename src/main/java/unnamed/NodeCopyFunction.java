/*
 * Callback run on each node of a traversal; mode chooses which way an inset value is copied
 * between target and the visited node. Mode 0 pushes target's appliedInsets into the visited node
 * and tells the traversal to skip that node's subtree and carry on. Other modes pull the visited
 * node's appliedInsets into target.consumedInsets and return false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NodeCopyFunction implements Function1 {
    public final byte mode;
    public final ConsumedInsetsNode target;

    public NodeCopyFunction(ConsumedInsetsNode consumedInsetsNode, byte mode) {
        this.mode = mode;
        this.target = consumedInsetsNode;
    }

    @Override
    public final Object invoke(Object object) {
        TraversalAction traverseDescendantsAction;
        byte mode = this.mode;
        ConsumedInsetsNode target = this.target;
        NestedScrollNodeApi traversableNode = (NestedScrollNodeApi) object;
        switch (mode) {
            case 0: // Copy
                // getClass() throws NullPointerException on a null node. The following cast throws
                // ClassCastException if the node is not a ConsumedInsetsNode.
                traversableNode.getClass();
                ConsumedInsetsNode consumedInsetsNode = (ConsumedInsetsNode) traversableNode;
                ValueProvider2 consumedInsets = target.appliedInsets;
                // areEqual is null-safe, so applyConsumedInsets runs only when the value actually
                // changes; an unchanged node is left untouched.
                if (!Intrinsics.areEqual(consumedInsetsNode.consumedInsets, consumedInsets)) {
                    consumedInsetsNode.consumedInsets = consumedInsets;
                    consumedInsetsNode.applyConsumedInsets();
                }
                traverseDescendantsAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                return traverseDescendantsAction;
            default:
                traversableNode.getClass();
                // This overwrites target's consumedInsets with the visited node's appliedInsets
                // every time it runs, without comparing.
                target.consumedInsets = ((ConsumedInsetsNode) traversableNode).appliedInsets;
                return Boolean.FALSE;
        }
    }
}

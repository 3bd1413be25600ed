/*
 * Matches a :has() relational selector, where a node matches when some other node related to it
 * matches the wrapped selector. If the argument holds adjacent or general sibling selectors, the
 * nodes sharing the node's parent are tested first. After that, a pooled Traversal is rooted at
 * the node and each element it yields, other than the node itself, is tested. Every Traversal
 * comes from one static pool and goes back to it in a finally block. The reported specificity is
 * ten times the inner selector's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasSelector
extends SelectorBase {
    /**
     * Shared by all instances; each matchesDescendant call takes one Traversal and returns it
     * before leaving.
     */
    public static final Pool POOL = new Pool(new PoolFactory(7));
    /**
     * True only when the argument is a ChildContainer with at least one direct child that is an
     * adjacent or general sibling selector; any other argument leaves it false.
     */
    public final boolean hasNested;

    public HasSelector(CompositeBase object) {
        super(object);
        boolean bl = false;
        // Sibling selectors inside the argument require checking the element's siblings too
        if (object instanceof ChildContainer) {
            ArrayList children = ((ChildContainer) object).children;
            int size = children.size();
            int index = 0;
            while (index < size) {
                Object child = children.get(index);
                index++;
                CompositeBase selector = (CompositeBase) child;
                if (selector instanceof AdjacentSiblingSelector || selector instanceof GeneralSiblingSelector) {
                    bl = true;
                    break;
                }
            }
        }
        this.hasNested = bl;
    }

    @Override
    public final int getSpecificity() {
        // Inner specificity 3, for example, gives 30.
        return this.inner.getSpecificity() * 10;
    }

    @Override
    public final boolean matchesDescendant(TreeNode root, TreeNode treeNode) {
        boolean hasNested = this.hasNested;
        CompositeBase inner = this.inner;
        if (hasNested) {
            TreeNode parent = treeNode.parent;
            TreeNode sibling;
            if (parent != null) {
                // With no parent, the scan starts at the node itself, so only it and the siblings
                // after it are visited.
                sibling = parent.getFirstChild();
            } else {
                sibling = treeNode;
            }
            for (; sibling != null; sibling = sibling.getNextSibling()) {
                // The node itself is skipped, and it is passed as the first argument with the
                // candidate sibling second.
                if (sibling != treeNode && inner.matchesDescendant(treeNode, sibling)) {
                    return true;
                }
            }
        }
        Pool pool = HasSelector.POOL;
        Traversal traversal = (Traversal) pool.acquire();
        Class type = traversal.type;
        // Seeds the pending match with the start node when it has the traversal's element type.
        if (type.isInstance(treeNode)) {
            traversal.match = (TreeElement) type.cast(treeNode);
        }
        // All position fields are reset here because a pooled Traversal still holds state from its
        // previous use.
        traversal.current = treeNode;
        traversal.previous = treeNode;
        traversal.root = treeNode;
        traversal.currentParent = treeNode.getParentNode();
        try {
            while (traversal.hasNext()) {
                traversal.findNext();
                TreeElement next = traversal.match;
                // findNext must leave a match whenever hasNext reported one; otherwise the walk
                // ends with NoSuchElementException.
                if (next == null) {
                    throw new NoSuchElementException();
                }
                traversal.previous = traversal.current;
                traversal.current = next;
                traversal.currentParent = next.getParentNode();
                traversal.match = null;
                // The start node is excluded, so :has() never matches an element because of the
                // element itself.
                if (next != treeNode && inner.matchesElement(treeNode, next)) {
                    return true;
                }
            }
            return false;
        } finally {
            // Runs on the early true return and on exceptions too, so the pool always gets the
            // object back.
            pool.release(traversal);
        }
    }

    @Override
    public final boolean matchesPrevious(TreeNode treeNode, TreeElement treeElement) {
        // Never matches through a preceding element.
        return false;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", this.inner);
    }
}

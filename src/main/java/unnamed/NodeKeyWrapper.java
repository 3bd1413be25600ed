/*
 * Wraps a labeled node as an element. Equality is identity only.
 */
package unnamed;

/**
 * Element wrapping a labeled node; equal only to itself.
 */
public final class NodeKeyWrapper extends SaverBase {
    public final Labeled node;

    public NodeKeyWrapper(Labeled node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final SharedParent getHolderNode() {
        return this.node.parent;
    }

    @Override
    public final void onNodeChanged(SharedParent newNode) {}

    @Override
    public final int hashCode() {
        // Equal wrappers are the same object, so hashing by node.parent stays consistent with
        // equals.
        return this.node.parent.hashCode();
    }
}

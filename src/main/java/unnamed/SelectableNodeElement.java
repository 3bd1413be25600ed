/*
 * Element that creates and updates an IntrinsicSizeModifier with sizeMode set to target and
 * enforceBounds forced true. Equality depends only on the target reference.
 */
package unnamed;

final class SelectableNodeElement extends SaverBase {

    public final SelectionTarget target;

    public SelectableNodeElement(SelectionTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            SelectableNodeElement that = null;
            if (obj instanceof SelectableNodeElement) {
                that = (SelectableNodeElement) obj;
            }
            // Targets are compared by reference, so two distinct but equal target objects make
            // unequal elements.
            return that != null && this.target == that.target;
        }
    }

    @Override
    public final SaverState create() {
        IntrinsicSizeModifier node = new IntrinsicSizeModifier(0);
        node.sizeMode = this.target;
        node.enforceBounds = true;
        return node;
    }

    /**
     * Writes the same two fields as create, so an updated node matches a freshly created one.
     */
    @Override
    public final void update(SaverState state) {
        IntrinsicSizeModifier node = (IntrinsicSizeModifier) state;
        node.sizeMode = this.target;
        node.enforceBounds = true;
    }

    @Override
    public final int hashCode() {
        // Identical targets give identical hashes, which keeps this consistent with equals.
        return Boolean.hashCode(true) + (target.hashCode() * 31);
    }
}

/*
 * Modifier element that puts an offset function on a ScaledContent node and fixes rtlAware to
 * true. create sets up a new node, and update moves the offset onto an existing node, asking for a
 * remeasure when it changes. equals compares the function by reference, which agrees with hashCode
 * because the same instance always hashes the same.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class OffsetPxModifier extends ModifierNodeElement {
    public final Function1 offset;

    public OffsetPxModifier(Function1 offset) {
        this.offset = offset;
    }

    @Override
    public final Modifier.Node create() {
        ScaledContent pxNode = new ScaledContent();
        pxNode.offset = this.offset;
        pxNode.rtlAware = true;
        return pxNode;
    }

    @Override
    public final void update(Modifier.Node nodeBase) {
        ScaledContent pxNode = (ScaledContent) nodeBase;
        Function1 oldBlock = pxNode.offset;
        Function1 newBlock = this.offset;
        // The offset is compared by identity, so even an equal but distinct Function1 instance triggers
        // a remeasure.
        if (oldBlock != newBlock || !pxNode.rtlAware) {
            // The check reads the node's old values before they are overwritten, and a change of
            // offset or an rtlAware flag that was false asks the node resolved by n90.T to
            // remeasure.
            n90.T(pxNode).requestRemeasure(false);
        }
        pxNode.offset = newBlock;
        pxNode.rtlAware = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetPxModifier obj = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
        return obj != null && this.offset == obj.offset;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which stands for the constant rtlAware flag.
        return this.offset.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}

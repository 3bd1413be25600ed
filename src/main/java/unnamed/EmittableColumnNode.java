/*
 * Column node that holds a modifier, vertical and horizontal alignment ints, and the children list
 * inherited from RemoteViewsNode. copy builds an independent tree by copying each child
 * recursively. toString prints the alignments through the Vertical and Horizontal describe
 * helpers, followed by the children's description.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class EmittableColumnNode extends RemoteViewsNode {
    /**
     * Starts as the empty GlanceModifier until setModifier replaces it.
     */
    public GlanceModifier modifier = GlanceModifier.Companion;
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumnNode() {
        super(3);
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final ModifierNode2 copy() {
        EmittableColumnNode emittableColumnNode = new EmittableColumnNode();
        // The modifier reference is reused; only the node and its children are rebuilt.
        emittableColumnNode.setModifier(this.modifier);
        emittableColumnNode.verticalAlignment = this.verticalAlignment;
        emittableColumnNode.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = this.children;
        // Pre-sized from the current child count, so a later change to the source's children does
        // not affect this copy.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        // Children are deep-copied as well
        for (int i = 0; i < children.size(); i++) {
            arrayList.add(((ModifierNode2) children.get(i)).copy());
        }
        // The copies go into the new node's own children list, leaving the source's list
        // untouched.
        emittableColumnNode.children.addAll(arrayList);
        return emittableColumnNode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmittableColumn(modifier=");
        sb.append(getModifier());
        sb.append(", verticalAlignment=");
        sb.append(Vertical.describe(this.verticalAlignment));
        sb.append(", horizontalAlignment=");
        sb.append(Horizontal.describe(this.horizontalAlignment));
        sb.append(", children=[\n");
        sb.append(describeChildren());
        sb.append("\n])");
        return sb.toString();
    }
}

/*
 * Describes a vertical column in an emittable tree, holding a modifier and two alignment codes
 * next to its inherited children. copy builds a deep copy of the child tree but shares the
 * modifier object. toString formats the alignments through their value helpers.
 */
package unnamed;

import java.util.ArrayList;
import androidx.glance.Emittable;
import kotlin.collections.CollectionsKt;

public final class EmittableColumn extends EmittableBase {

    public ThemeHolder modifier = ThemeDefaults.EMPTY;
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumn() {
        super(3);
    }

    @Override
    public Emittable copy() {
        EmittableColumn clone = new EmittableColumn();
        clone.modifier = modifier;
        clone.verticalAlignment = verticalAlignment;
        clone.horizontalAlignment = horizontalAlignment;

        // Capacity is the child count when children is a collection, otherwise 10.
        ArrayList<Emittable> copiedChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));

        for (Object child : children) {
            // Each child is copied recursively, so editing the clone's subtree leaves this
            // column's children untouched.
            copiedChildren.add(((Emittable) child).copy());
        }

        clone.children.addAll(copiedChildren);
        return clone;
    }

    @Override
    public ThemeHolder getModifier() {
        return modifier;
    }

    @Override
    public void setModifier(ThemeHolder modifier) {
        this.modifier = modifier;
    }

    @Override
    public String toString() {
        return "EmittableColumn(modifier=" + modifier
                + ", verticalAlignment=" + VerticalValue.formatVertical(verticalAlignment)
                + ", horizontalAlignment=" + HorizontalValue.formatHorizontal(horizontalAlignment)
                + ", children=[\n" + childrenToString() + "\n])";
    }
}

/*
 * Immutable group node in a vector tree, holding a name, pivot, scale, rotation, translation, clip
 * path data and a list of child nodes. Equality and hashing cover every field, and iteration walks
 * the group through an EnumerationSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VectorGroupNode extends mea implements Iterable, kw4 {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    /**
     * The children list is stored by reference, so later changes to it change this node's equality
     * and hash.
     */
    public VectorGroupNode(String name, float pivotX, float pivotY, float scaleX, float scaleY, float rotation, float translationX, float translationY, List clipPathData, ArrayList children) {
        super();
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || !(o instanceof VectorGroupNode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((VectorGroupNode)o).name)) {
            return false;
        }
        // Fields are compared in declaration order with children last. Floats use ==, so a NaN
        // field makes a node unequal to an equal-looking copy, and 0.0 equals -0.0.
        return this.pivotX == ((VectorGroupNode)o).pivotX && this.pivotY == ((VectorGroupNode)o).pivotY && this.scaleX == ((VectorGroupNode)o).scaleX && this.scaleY == ((VectorGroupNode)o).scaleY && this.rotation == ((VectorGroupNode)o).rotation && this.translationX == ((VectorGroupNode)o).translationX && this.translationY == ((VectorGroupNode)o).translationY && Intrinsics.areEqual(this.clipPathData, ((VectorGroupNode)o).clipPathData) ? this.children.equals(((VectorGroupNode)o).children) : false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at name hash times 31, folds in each float in declaration order and then
        // the clip path data with multiplier 31 (0x1F), and finally adds the children's hash.
        return this.children.hashCode() + t31.c(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(this.name.hashCode() * 0x1F, 0x1F, this.pivotX), 0x1F, this.pivotY), 0x1F, this.scaleX), 0x1F, this.scaleY), 0x1F, this.rotation), 0x1F, this.translationX), 0x1F, this.translationY), 0x1F, this.clipPathData);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new EnumerationSource over this node.
        return new EnumerationSource(this);
    }
}

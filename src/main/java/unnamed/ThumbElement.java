/*
 * Element that creates and updates an x94 node from an interaction source, a checked flag and an
 * animation spec. g() builds a fresh node with A and B set to NaN, and h() copies the three values
 * onto an existing node. equals and hashCode cover the same three fields, so two elements with
 * equal values compare equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class ThumbElement extends tj2 {
    public final qu1 interactionSource;
    public final boolean checked;
    public final zx3 animationSpec;

    public ThumbElement(qu1 mutableInteractionSource, boolean z, zx3 animationSpec) {
        this.interactionSource = mutableInteractionSource;
        this.checked = z;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThumbElement) {
            ThumbElement thumbElement = (ThumbElement) obj;
            if (Intrinsics.areEqual(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final nj2 g() {
        x94 thumbNode = new x94();
        thumbNode.u = this.interactionSource;
        thumbNode.v = this.checked;
        thumbNode.w = this.animationSpec;
        thumbNode.A = Float.NaN;
        thumbNode.B = Float.NaN;
        return thumbNode;
    }

    @Override
    public final void h(nj2 nj) {
        x94 thumbNode = (x94) nj;
        thumbNode.u = this.interactionSource;
        boolean z = thumbNode.v;
        boolean z2 = this.checked;
        // s40.A runs only when the checked value actually flips, and before the new value is
        // stored.
        if (z != z2) {
            s40.A(thumbNode);
        }
        thumbNode.v = z2;
        thumbNode.w = this.animationSpec;
        // z and y are created from B and A only while they are still null and their source is not
        // NaN. A node straight from g() keeps them null until A or B holds a number.
        if (thumbNode.z == null && !Float.isNaN(thumbNode.B)) {
            thumbNode.z = qi4.a(thumbNode.B);
        }
        if (thumbNode.y == null && !Float.isNaN(thumbNode.A)) {
            thumbNode.y = qi4.a(thumbNode.A);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the 31 multiplier, matching the fields that equals
        // compares.
        return this.animationSpec.hashCode() + BooleanHash.f(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}

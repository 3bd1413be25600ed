/*
 * Immutable value holding a scale factor, a transform origin packed into one long, and a Function3
 * animation spec. Two instances are equal when all three fields match.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Anchor {
    public final float scale;
    /**
     * The origin is packed into one long, so equality and text both go through Bounds2 helpers
     * instead of plain long comparison or printing.
     */
    public final long transformOrigin;
    public final Function3 animationSpec;

    public Anchor(float scale, long transformOrigin, Function3 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Anchor)) {
            return false;
        }
        if (this.scale != ((Anchor) other).scale) {
            return false;
        }
        return Bounds2.equalsPacked(this.transformOrigin, ((Anchor) other).transformOrigin) && kotlin.jvm.internal.Intrinsics.areEqual(this.animationSpec, ((Anchor) other).animationSpec);
    }

    @Override
    public final int hashCode() {
        // The scale's hash times 31 is mixed with the packed origin by LongHash.mix, and then the
        // animation spec's hash is added. A null animationSpec makes this throw
        // NullPointerException.
        int combined = LongHash.mix(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        float f = this.scale;
        String s = Bounds2.format(this.transformOrigin);
        Function3 callback3 = this.animationSpec;
        return "ScaleConfig(scale=" + f + ", transformOrigin=" + s + ", animationSpec=" + callback3 + ")";
    }
}

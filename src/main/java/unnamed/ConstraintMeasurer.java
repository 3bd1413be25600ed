/*
 * Wraps another qv5 so that a sizing request is answered with one axis taken from the wrapped
 * object and the other from the incoming constraints. G, X, a, p and u forward straight to the
 * delegate whatever kind is. Only z uses kind, sizeMode and dimension: kind chooses which enum
 * family to compare against, and z stamps the kind byte on the ShapeLayoutNode it returns.
 */
package unnamed;

public final class ConstraintMeasurer implements qv5 {
    /**
     * Selects the enum family used in z: 0 compares with IntrinsicDimension and IntrinsicMode, 1
     * with the ...2 types, and any other value with the ...3 types.
     */
    public final byte kind;
    /**
     * Compared by identity with the matching family's Width. Any other value, including a constant
     * from a different family, sends z down the height branch.
     */
    public final Enum dimension;
    public final qv5 delegate;
    /**
     * Only the matching family's Max picks the delegate's u or a; any other value picks p or X.
     */
    public final Enum sizeMode;

    public ConstraintMeasurer(qv5 measurable, Enum sizeMode, Enum dimension, byte b) {
        this.kind = b;
        this.delegate = measurable;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    /**
     * Every branch of this switch and of the four below is identical, so kind changes nothing
     * here.
     */
    public final Object G() {
        switch (this.kind) {
            case 0:
                return this.delegate.G();
            case 1:
                return this.delegate.G();
            default:
                return this.delegate.G();
        }
    }

    public final int X(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.X(i);
            case 1:
                return this.delegate.X(i);
            default:
                return this.delegate.X(i);
        }
    }

    public final int a(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.a(i);
            case 1:
                return this.delegate.a(i);
            default:
                return this.delegate.a(i);
        }
    }

    public final int p(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.p(i);
            case 1:
                return this.delegate.p(i);
            default:
                return this.delegate.p(i);
        }
    }

    public final int u(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.u(i);
            case 1:
                return this.delegate.u(i);
            default:
                return this.delegate.u(i);
        }
    }

    // Sizes one axis from the delegate's intrinsic size; the other axis takes the bound, or 32767 when unbounded.
    @Override
    public final ClampedPosition z(long j) {
        ShapeLayoutNode placeable;
        switch (this.kind) {
            case 0:
                // Example, kind 0 with dimension Width, sizeMode Max and a bounded maximum height
                // of 200: the node is delegate.u(200) wide and 200 high. With any other sizeMode
                // it would be delegate.p(200) wide.
                if (this.dimension == IntrinsicDimension.Width) {
                    placeable = new ShapeLayoutNode(this.sizeMode == IntrinsicMode.Max ? this.delegate.u(Objects2.maxHeight(j)) : this.delegate.p(Objects2.maxHeight(j)), Objects2.hasBoundedHeight(j) ? Objects2.maxHeight(j) : 32767, (byte) 0);
                } else {
                    // Height branch: the width is the constraint's maximum width when bounded, and
                    // the delegate's a or X of that maximum width becomes the height.
                    placeable = new ShapeLayoutNode(Objects2.hasBoundedWidth(j) ? Objects2.maxWidth(j) : 32767, this.sizeMode == IntrinsicMode.Max ? this.delegate.a(Objects2.maxWidth(j)) : this.delegate.X(Objects2.maxWidth(j)), (byte) 0);
                }
                return placeable;
            case 1:
                if (this.dimension == IntrinsicDimension2.Width) {
                    placeable = new ShapeLayoutNode(this.sizeMode == IntrinsicMode2.Max ? this.delegate.u(Objects2.maxHeight(j)) : this.delegate.p(Objects2.maxHeight(j)), Objects2.hasBoundedHeight(j) ? Objects2.maxHeight(j) : 32767, (byte) 1);
                } else {
                    placeable = new ShapeLayoutNode(Objects2.hasBoundedWidth(j) ? Objects2.maxWidth(j) : 32767, this.sizeMode == IntrinsicMode2.Max ? this.delegate.a(Objects2.maxWidth(j)) : this.delegate.X(Objects2.maxWidth(j)), (byte) 1);
                }
                return placeable;
            default:
                if (this.dimension == IntrinsicDimension3.Width) {
                    placeable = new ShapeLayoutNode(this.sizeMode == IntrinsicMode3.Max ? this.delegate.u(Objects2.maxHeight(j)) : this.delegate.p(Objects2.maxHeight(j)), Objects2.hasBoundedHeight(j) ? Objects2.maxHeight(j) : 32767, (byte) 2);
                } else {
                    placeable = new ShapeLayoutNode(Objects2.hasBoundedWidth(j) ? Objects2.maxWidth(j) : 32767, this.sizeMode == IntrinsicMode3.Max ? this.delegate.a(Objects2.maxWidth(j)) : this.delegate.X(Objects2.maxWidth(j)), (byte) 2);
                }
                return placeable;
        }
    }
}

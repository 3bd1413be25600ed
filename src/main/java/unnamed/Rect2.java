/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Points, sizes and
 * offsets are packed into a long, with the float bits of x in the upper 32 bits and those of y in
 * the lower 32. Every method that changes geometry returns a new instance.
 */
package unnamed;

public final class Rect2 {
    /**
     * Shared all-zero rectangle; isEmpty is true for it.
     */
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Bits of i choose which passed values to ignore: bit 1 keeps the current left, bit 4 the
     * current right and bit 8 the current bottom, while top is always kept and bit 2 has no
     * effect. Example: i = 12 uses the given left but keeps the current right and bottom.
     */
    public static Rect2 copyWith$default(Rect2 rect2, float left, float right, float bottom, int i) {
        if ((i & 1) != 0) left = rect2.left;
        if ((i & 4) != 0) right = rect2.right;
        if ((i & 8) != 0) bottom = rect2.bottom;
        return new Rect2(left, rect2.top, right, bottom);
    }

    /**
     * Half-open test in which the left and top edges are inside and the right and bottom edges are
     * not, so in (0,0,10,10) the point (0,0) is contained and (10,5) is not; a NaN coordinate
     * makes a comparison false, so the point is reported outside.
     */
    public final boolean containsPoint(long n) {
        final float intBitsToFloat = Float.intBitsToFloat((int) (n >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int) (n & 0xFFFFFFFFL));
        final float left = this.left;
        return (intBitsToFloat >= left & intBitsToFloat2 >= this.top & intBitsToFloat < this.right) && intBitsToFloat2 < this.bottom;
    }

    /**
     * x is the horizontal midpoint and y is the bottom edge, so (0,0,10,4) gives (5,4).
     */
    public final long centerXBottom() {
        return ((long) Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left) << 32 | ((long) Float.floatToRawIntBits(this.bottom) & 0xFFFFFFFFL));
    }

    public final long bottomRight() {
        return ((long) Float.floatToRawIntBits(this.right) << 32 | ((long) Float.floatToRawIntBits(this.bottom) & 0xFFFFFFFFL));
    }

    public final long center() {
        return ((long) Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left) << 32 | Float.floatToRawIntBits((this.bottom - this.top) / 2.0f + this.top) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return this == o || (o instanceof Rect2 && Float.compare(this.left, ((Rect2) o).left) == 0 && Float.compare(this.top, ((Rect2) o).top) == 0 && Float.compare(this.right, ((Rect2) o).right) == 0 && Float.compare(this.bottom, ((Rect2) o).bottom) == 0);
    }

    /**
     * abs keeps the result non-negative for inverted rectangles.
     */
    public final float minDimension() {
        return Math.min(Math.abs(this.right - this.left), Math.abs(this.bottom - this.top));
    }

    /**
     * Width is right minus left and height is bottom minus top, so either one is negative when its
     * edges are inverted.
     */
    public final long size() {
        return ((long) Float.floatToRawIntBits(this.right - this.left) << 32 | ((long) Float.floatToRawIntBits(this.bottom - this.top) & 0xFFFFFFFFL));
    }

    public final long topLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32 | ((long) Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + FloatHasher.hashStep(FloatHasher.hashStep(Float.hashCode(this.left) * 31, 31, this.top), 31, this.right);
    }

    /**
     * Disjoint rectangles give inverted edges rather than an error, for example (0,0,2,2) with
     * (5,5,8,8) gives (5,5,2,2), which isEmpty reports as empty.
     */
    public final Rect2 intersect(final Rect2 rect2) {
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    public final boolean isEmpty() {
        // Zero width or zero height also counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * All four comparisons are strict, so rectangles that only share an edge, such as (0,0,5,5)
     * and (5,0,10,5), do not overlap.
     */
    public final boolean overlaps(final Rect2 rect2) {
        final float left = this.left;
        final float right = rect2.right;
        boolean b = false;
        if (left < right) {
            b = false;
            if (rect2.left < this.right) {
                b = false;
                if (this.top < rect2.bottom) b = (rect2.top < this.bottom);
            }
        }
        return b;
    }

    public final Rect2 translate(final float n, final float n2) {
        return new Rect2(this.left + n, this.top + n2, this.right + n, this.bottom + n2);
    }

    /**
     * Like translate, but with the offset packed into one long, with x in the upper 32 bits.
     */
    public final Rect2 shift(final long n) {
        return new Rect2(Float.intBitsToFloat((int) (n >> 32)) + this.left, Float.intBitsToFloat((int) (n & 0xFFFFFFFFL)) + this.top, Float.intBitsToFloat((int) (n >> 32)) + this.right, Float.intBitsToFloat((int) (n & 0xFFFFFFFFL)) + this.bottom);
    }

    @Override
    public final String toString() {
        final String formatFloat = androidx.glance.appwidget.protobuf.o.y0(this.left);
        final String formatFloat2 = androidx.glance.appwidget.protobuf.o.y0(this.top);
        final String formatFloat3 = androidx.glance.appwidget.protobuf.o.y0(this.right);
        final String formatFloat4 = androidx.glance.appwidget.protobuf.o.y0(this.bottom);
        return ConcatEnd.finish(TextConcat.begin("Rect.fromLTRB(", formatFloat, ", ", formatFloat2, ", "), formatFloat3, ", ", formatFloat4, ")");
    }
}

/*
 * Stores four padding values and rejects negative ones at construction. getLeft and getRight
 * choose between start and end by layout direction, while top and bottom are fixed.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

// Padding values; the layout direction decides whether start is on the left or the right.
public final class e37 implements a37 {

    public final float bottom;

    public final float end;

    public final float start;

    public final float top;

    public e37(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // The non-short-circuit & evaluates all four comparisons. NaN fails the check because
        // every comparison with NaN is false.
        boolean z = (start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f);
        if (!z) {
            Preconditions2.requirementFailed("Padding must be non-negative");
        }
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getLeft(LayoutDirection layoutDirection) {
        // For example, with start 4 and end 8, Ltr returns 4 and Rtl returns 8.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float getRight(LayoutDirection layoutDirection) {
        // This is the mirror of getLeft: Ltr takes end and any other direction takes start.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final int hashCode() {
        // Hashes start, top and end in sequence with multiplier 31, then adds the hash of bottom.
        return Float.hashCode(this.bottom) + FloatHasher.combine(FloatHasher.combine(Float.hashCode(this.start) * 31, 31, this.top), 31, this.end);
    }

    @Override
    public final String toString() {
        String startText = DpFormatter.format(this.start);
        String topText = DpFormatter.format(this.top);
        String endText = DpFormatter.format(this.end);
        return HashMix.concatToString(ListFactory.concat("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", DpFormatter.format(this.bottom), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another e37 can be equal; each of the four sides is compared through
        // DpFormatter.areEqual.
        if (obj instanceof e37) {
            e37 paddingValuesImpl = (e37) obj;
            if (DpFormatter.areEqual(this.start, paddingValuesImpl.start) && DpFormatter.areEqual(this.top, paddingValuesImpl.top) && DpFormatter.areEqual(this.end, paddingValuesImpl.end) && DpFormatter.areEqual(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
        }
        return false;
    }
}

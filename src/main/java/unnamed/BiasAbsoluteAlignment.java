/*
 * Positions content horizontally by a bias and pins it to the top edge. align subtracts the
 * content size from the available space on each axis, then maps a bias from -1 to 1 onto the spare
 * width, while the vertical offset stays zero. Sizes and results are packed into longs, with width
 * or x in the high 32 bits and height or y in the low 32 bits.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements AlignmentRule {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        int widthDiff = (int) (space >> 32) - (int) (size >> 32);
        int heightDiff = (int) (space & 4294967295L) - (int) (size & 4294967295L);

        // The differences can be negative when the content is larger than the space, which gives
        // negative offsets.
        long availableSpace = ((long) widthDiff << 32) | (heightDiff & 4294967295L);

        float halfWidth = (int) (availableSpace >> 32) / 2.0f;
        float halfHeight = (int) (availableSpace & 4294967295L) / 2.0f;

        // Example: a spare width of 60 gives halfWidth 30, so bias -1 gives 0, bias 0 gives 30 and
        // bias 1 gives 60; layoutDirection is never read.
        float x = (this.horizontalBias + 1.0f) * halfWidth;
        // The vertical bias is fixed at -1, so y is always 0.
        float y = (-1.0f + 1.0f) * halfHeight;

        // Math.round rounds halves up: a spare width of 61 with bias 0 gives 30.5, which becomes
        // 31.
        int xInt = Math.round(x);
        int yInt = Math.round(y);

        return (yInt & 4294967295L) | ((long) xInt << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment otherBias = (BiasAbsoluteAlignment) other;

                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches Float.hashCode; the second comparison is between constants, so
                // only horizontalBias decides.
                return Float.compare(this.horizontalBias, otherBias.horizontalBias) == 0 &&
                        Float.compare(-1.0f, -1.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = Float.hashCode(this.horizontalBias) * 31;
        return Float.hashCode(-1.0f) + c;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}

/*
 * Computes where an inner box sits inside an outer box from two bias values and returns the offset
 * as a packed long. A bias of -1 puts the box at the start edge, 0 centers it and 1 puts it at the
 * end edge. The horizontal bias is mirrored for right-to-left layouts. Equality compares both
 * biases with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements LongCombiner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long combine(long innerSize, long outerSize, LayoutDirection direction) {
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        float outerHeight = ((int) (outerSize & 0xffffffffL) - (int) (innerSize & 0xffffffffL)) / 2.0f;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        // outerHeight holds half the leftover height. In left-to-right layout with an outer width
        // of 100, an inner width of 40 and a horizontal bias of 1, x is round((1+1)*30) = 60; in
        // right-to-left layout the bias flips to -1 and x is 0. The y value is masked to 32 bits
        // so that a negative offset cannot overwrite the x half.
        return (((long) Math.round(((this.horizontalBias * (direction == layoutDirection ? 1.0f : -1.0f)) + 1.0f) * (((int) (outerSize >> 32) - (int) (innerSize >> 32)) / 2.0f))) << 32) | (((long) Math.round((1.0f + this.verticalBias) * outerHeight)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}

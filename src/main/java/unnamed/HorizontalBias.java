/*
 * Places an item inside a space by bias, ignoring layout direction. A bias of -1 gives offset 0
 * and a bias of 1 gives the whole free space.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements IntResolver {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // The offset is half the free space times (bias + 1). For size 20, space 100 and bias 0,
        // this is round(40 * 1) = 40.
        return Math.round(((space - size) / 2.0f) * (this.bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}

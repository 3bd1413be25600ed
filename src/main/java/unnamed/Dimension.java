/*
 * An immutable holder for one float value. equals compares only value through Dp.areEqual, and
 * hashCode mixes only value into its hash. The other terms in both methods are constant zeros, so
 * they are the same for every instance.
 */
package unnamed;
import unnamed.holders.Dp;

public final class Dimension {
    public final float value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean z = other != null && other instanceof Dimension;
        if (!z) return false;
        Dimension dimension = (Dimension) other;
        return Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(this.value, dimension.value) && Dp.areEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) +
                ContextRestorer.hashFloat(value, ContextRestorer.hashFloat(0.0f, ContextRestorer.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }

    public Dimension(float f) {
        this.value = f;
    }
}

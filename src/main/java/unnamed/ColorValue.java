package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * Compose's snapshot MutableFloatState (mutableFloatStateOf): the real float state, with set/floatValue
 * as the callers name them; withAlpha/alphaOf are the Color helpers of ColorValues.
 */
public final class ColorValue extends SnapshotMutableFloatStateImpl {
    public ColorValue(float value) {
        super(value);
    }

    public final float floatValue() {
        return getFloatValue();
    }

    public final void set(float value) {
        setFloatValue(value);
    }

    /** The value, under the short name some callers use. */
    public final float g() {
        return getFloatValue();
    }

    /** Sets the value, under the short name some callers use. */
    public final void h(float value) {
        setFloatValue(value);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    public static float alphaOf(long color) {
        return ColorValues.alphaOf(color);
    }
}

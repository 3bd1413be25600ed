/*
 * Holds a min and max bound, a direction callback, an animating flag and the previous and current
 * offsets, with no logic of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeBounds {
    public final Function1 onDirection;
    public boolean isAnimating;
    public final float maxValue;
    public final float minValue;
    public float previousOffset;
    public float currentOffset;

    public SizeBounds(float f, float f2, Function1 onDirection) {
        this.minValue = f;
        this.maxValue = f2;
        this.onDirection = onDirection;
    }
}

package unnamed;

/**
 * The constructor stores the bounds as given. The offsets start at 0 and isAnimating starts false.
 */
public final class SizeBounds {
    public final em4 animationSpec;
    public boolean isAnimating;
    public final float maxValue;
    public final float minValue;
    public float previousOffset;
    public float currentOffset;

    public SizeBounds(float f, float f2, em4 animationSpec) {
        this.minValue = f;
        this.maxValue = f2;
        this.animationSpec = animationSpec;
    }
}

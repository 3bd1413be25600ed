/*
 * Immutable colour-and-progress state that steps toward keyframes: interpolate maps a
 * CascadeContext to the state it leads to, leaving this instance untouched.
 */
package unnamed;

public final class InterpolatedState {
    public final double red;
    public final double green;
    public final double blue;
    public final double progress;
    public final boolean enabled;

    public InterpolatedState(double red, double green, double blue, double progress, boolean enabled) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.progress = progress;
        this.enabled = enabled;
    }

    /**
     * IDLE returns this unchanged and FINISHED copies the values with enabled set to true. For a
     * WrappedSource the keyframe's progress is the blend weight: a weight of 1 or more jumps
     * straight to the keyframe colours with progress 1.0 and enabled false, while a smaller weight
     * blends and keeps enabled. Any other context ends at noWhenBranchMatched and a null return.
     */
    public final InterpolatedState interpolate(CascadeContext transition) {
        if (transition.equals(CascadeContext.IDLE)) {
            return this;
        }
        if (transition.equals(CascadeContext.FINISHED)) {
            return new InterpolatedState(this.red, this.green, this.blue, this.progress, true);
        }
        if (transition instanceof WrappedSource) {
            Keyframe p = ((WrappedSource) transition).source;
            double rawX = p.progress;
            double x = p.red;
            if (rawX >= 1.0) {
                return new InterpolatedState(x, p.green, p.blue, 1.0d, false);
            }
            // Blend the current values towards the keyframe by its weight
            double d = 1.0d - rawX;
            // For example, with this.red = 0, keyframe red = 10 and weight 0.25, red becomes 2.5 and
            // progress becomes progress * 0.75 + 0.25.
            return new InterpolatedState((this.red * d) + (x * rawX), (p.green * rawX) + (this.green * d), (p.blue * rawX) + (this.blue * d), (this.progress * d) + rawX, this.enabled);
        }
        PlatformLogger.noWhenBranchMatched();
        return null;
    }
}

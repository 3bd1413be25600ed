/*
 * Animation spec over an int range that stores a minimum, a maximum and a ValueSpec. It compares
 * by all three fields and builds a new IntSpecAnimation from them on each create call.
 */
package unnamed;

public final class IntRangeSpec implements SpecProvider {
    public final int minValue;
    public final int maxValue;
    public final ValueSpec spec;

    public IntRangeSpec(int minValue, int maxValue, ValueSpec spec) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRangeSpec) {
            IntRangeSpec intRangeSpec = (IntRangeSpec) other;
            if (intRangeSpec.minValue == this.minValue && intRangeSpec.maxValue == this.maxValue && Objects2.equal(intRangeSpec.spec, this.spec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: spec hash 5, minValue 1 and maxValue 2 give (5 + 31) * 31 + 2 = 1118.
        return (this.spec.hashCode() + this.minValue * 31) * 31 + this.maxValue;
    }

    @Override
    public final IntAnimation create(AnimationEnv env) {
        // The env argument is not used; each call returns a fresh animation built from the stored
        // range and spec.
        return new IntSpecAnimation(this.minValue, this.maxValue, this.spec);
    }
}

/*
 * Immutable value of four longs; equality applies ColorEquals.matches to each component and the
 * hash mixes all four.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only a LongQuadruple whose four
        // components all match in order is equal, so null or another type gives false.
        if (this != obj) {
            if (obj != null && (obj instanceof LongQuadruple)) {
                LongQuadruple other = (LongQuadruple) obj;
                int marker = ColorConstants.marker;
                if (ColorEquals.matches(this.first, other.first) && ColorEquals.matches(this.second, other.second) && ColorEquals.matches(this.third, other.third) && ColorEquals.matches(this.fourth, other.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorConstants.marker;
        // Long.hashCode(first) * 31 is mixed with second, then with third, through
        // BooleanHash.mixLong with multiplier 31, and Long.hashCode(fourth) is added.
        return Long.hashCode(this.fourth) + BooleanHash.mixLong(this.third, BooleanHash.mixLong(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}

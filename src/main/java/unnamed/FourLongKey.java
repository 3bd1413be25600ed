/*
 * Immutable key of four longs with field-by-field equality and a hash built from all four fields,
 * so it works as a map or set key.
 */
package unnamed;

public final class FourLongKey {
    public final long startA;
    public final long startB;
    public final long endA;
    public final long endB;

    public FourLongKey(long startA, long startB, long endA, long endB) {
        this.startA = startA;
        this.startB = startB;
        this.endA = endA;
        this.endB = endB;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object is equal at once. Otherwise the other object must be a
        // FourLongKey whose four fields each match through LongComparisons.equalsLong.
        if (this != obj) {
            return (obj instanceof FourLongKey) && LongComparisons.equalsLong(this.startA, ((FourLongKey) obj).startA) && LongComparisons.equalsLong(this.startB, ((FourLongKey) obj).startB) && LongComparisons.equalsLong(this.endA, ((FourLongKey) obj).endA) && LongComparisons.equalsLong(this.endB, ((FourLongKey) obj).endB);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.endB) + GeneralUtils.hashCombine(GeneralUtils.hashCombine(Long.hashCode(this.startA) * 31, 31, this.startB), 31, this.endA);
    }
}

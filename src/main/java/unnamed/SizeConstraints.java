/*
 * Compares two values against a lower and an upper bound under a bit mask of allowed outcomes.
 * isSatisfied returns false as soon as any enabled group rejects its comparison.
 */
package unnamed;

public final class SizeConstraints {
    public int flags;
    public int lowerBound;
    public int upperBound;
    public int valueA;
    public int valueB;

    // Each 3-bit group of flags allows greater (1), equal (2) or less (4) for one value/bound comparison.
    public final boolean isSatisfied() {
        int i = this.flags;
        // Groups sit at bits 0-2, 4-6, 8-10 and 12-14, and a group that is zero is ignored.
        // Example: flags 0x42, lowerBound 5, upperBound 9: valueA 5 hits bits 2 and 0x40, so true;
        // valueA 6 is greater than the lower bound and needs bit 1, so false.
        return (((i & 7) != 0 && (i & (this.valueA > this.lowerBound ? 1 : this.valueA == this.lowerBound ? 2 : 4)) == 0) || ((i & 112) != 0 && (i & ((this.valueA > this.upperBound ? 1 : this.valueA == this.upperBound ? 2 : 4) << 4)) == 0) || (((i & 1792) != 0 && (i & ((this.valueB > this.lowerBound ? 1 : this.valueB == this.lowerBound ? 2 : 4) << 8)) == 0) || ((i & 28672) != 0 && (i & ((this.valueB > this.upperBound ? 1 : this.valueB == this.upperBound ? 2 : 4) << 12)) == 0))) ? false : true;
    }
}

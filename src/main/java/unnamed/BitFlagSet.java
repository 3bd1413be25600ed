/*
 * Wraps FlagBits to test whether any of several bit indices is set; equality delegates to
 * FlagBits.equals, while hashCode uses its flags field.
 */
package unnamed;

public final class BitFlagSet {
    public final FlagBits bits;

    public BitFlagSet(FlagBits flagBits) {
        this.bits = flagBits;
    }

    /**
     * Stops at the first set index; with no indices given it returns false.
     */
    public final boolean anyBitSet(int... iArr) {
        for (int i : iArr) {
            if (this.bits.flags.get(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitFlagSet)) {
            return false;
        }
        BitFlagSet bitFlagSet = (BitFlagSet) obj;
        return this.bits.equals(bitFlagSet.bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.flags.hashCode();
    }
}

/*
 * Holds the flags of a general purpose bit field as separate fields, with a field-by-field clone
 * and equality and hash over four of the booleans.
 */
package unnamed;

public final class GeneralPurposeBit implements Cloneable {
    public boolean dataDescriptor;
    public byte flagBits;
    public boolean encrypted = false;
    public short extra = 0;
    public boolean strongEncryption = false;
    public boolean utf8 = false;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // super.clone copies the fields one by one, and every field is a primitive, so the
            // copy shares nothing with the original.
            throw new UnsupportedOperationException("GeneralPurposeBit is not Cloneable?", e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // flagBits and extra take no part in the comparison.
        if (other instanceof GeneralPurposeBit) {
            GeneralPurposeBit gpb = (GeneralPurposeBit) other;
            if (gpb.encrypted == encrypted && gpb.utf8 == utf8
                    && gpb.strongEncryption == strongEncryption && gpb.dataDescriptor == dataDescriptor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four booleans that equals compares, so equal objects hash alike; for
        // example, encrypted alone gives ((17*13)*7)*3 = 4641.
        int result = (encrypted ? 1 : 0) * 17;
        result += (utf8 ? 1 : 0);
        result = result * 13 + (strongEncryption ? 1 : 0);
        result = result * 7 + (dataDescriptor ? 1 : 0);
        return result * 3;
    }
}

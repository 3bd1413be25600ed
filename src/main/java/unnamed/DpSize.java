/*
 * Width and height packed into one long, with the width's float bits in the upper 32 bits and the
 * height's in the lower 32. Equality and hashing use the packed value alone.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float getHeight(long j) {
        // The low 32 bits hold the height. Adding 0.0f turns -0.0 into +0.0, so a negative-zero
        // height prints as zero.
        return Float.intBitsToFloat((int) (j & 4294967295L)) + 0.0f;
    }

    public static final float getWidth(long j) {
        // Shifting right by 32 and casting to int keeps exactly the upper half, whatever the sign.
        return Float.intBitsToFloat((int) (j >> 32)) + 0.0f;
    }

    // 9205357640488583168L is the packed value of an unspecified size.
    public static String toString(long j) {
        if (j != 9205357640488583168L) {
            return PathBuilderFactory.concat3(FloatState.format(getWidth(j)), " x ", FloatState.format(getHeight(j)));
        }
        return "DpSize.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof DpSize) && this.packedValue == ((DpSize) other).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}

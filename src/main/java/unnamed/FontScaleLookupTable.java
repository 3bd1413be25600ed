/*
 * Converts values between sp and dp in both directions using paired lookup arrays. Each direction
 * passes the value to Layout2.interpolate with the source table first and the target table second.
 * Equality and hashing go by array contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleLookupTable implements ScaleMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Unequal or empty arrays are logged and rejected; the arrays are stored as given, not copied,
     * so later changes by the caller alter conversions, equals and hashCode.
     */
    public FontScaleLookupTable(float[] fromSp, float[] toDp) {
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            Logger.error("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSp;
        this.toDpValues = toDp;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Dp to sp looks the value up in the dp table and reads from the sp table, the reverse of
        // convertSpToDp.
        return Layout2.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return Layout2.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleLookupTable)) {
            return false;
        }
        FontScaleLookupTable other = (FontScaleLookupTable) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues) &&
               Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public int hashCode() {
        // Combines both array hashes, which keeps it consistent with equals comparing both arrays
        // by content.
        return Arrays.hashCode(this.toDpValues) +
               (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) +
                ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}

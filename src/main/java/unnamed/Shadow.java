/*
 * Immutable shadow made of a packed color long, a packed offset long and a blur radius. The two
 * packed longs are compared, hashed and printed through their own helper routines rather than as
 * raw numbers.
 */
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(0.0f, -72057594037927936L, 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float f, long j, long j2) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Shadow)) {
                return false;
            }
            Shadow shadow = (Shadow) obj;
            // Two shadows are equal only when color, offset and blur all match; blur is compared
            // with !=, so a NaN radius never matches another object's radius.
            if (!LongComparisons.equalsLong(this.color, shadow.color) || !OffsetMath.offsetEquals(this.offset, shadow.offset) || this.blurRadius != shadow.blurRadius) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.color;
        long j2 = this.offset;
        // The hash starts from 31 times the color hash, folds in the offset through hashCombine,
        // and then adds the blur hash.
        return Float.hashCode(this.blurRadius) + GeneralUtils.hashCombine(Long.hashCode(j) * 31, 31, j2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        // Color and offset are rendered through their formatters instead of printing the raw
        // packed longs.
        sb.append((Object) InlineColor.describe(this.color));
        sb.append(", offset=");
        long j = this.offset;
        sb.append((Object) OffsetMath.offsetToString(j));
        sb.append(", blurRadius=");
        sb.append(this.blurRadius);
        sb.append(')');
        return sb.toString();
    }
}

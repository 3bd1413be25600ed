/*
 * Converts between dp and sp using one constant font scale, and treats two converters as equal
 * when their scales are equal.
 */
package unnamed;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float f) {
        // With fontScale 2, 32 dp gives 16 sp. A scale of 0 yields infinity or NaN rather than an
        // exception.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        // This is the inverse of convertDpToSp: 16 sp at scale 2 gives 32 dp.
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        if (Float.compare(this.fontScale, ((LinearFontScaleConverter) object).fontScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}

/*
 * Immutable border stroke made of a width and a Brush, compared by value, whose toString labels it
 * BorderStroke.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;

public final class StrokeBorder {

    public final Brush brush;
    public final float width;

    public StrokeBorder(float f4, Brush brush) {
        this.width = f4;
        this.brush = brush;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeBorder)) {
            return false;
        }
        StrokeBorder strokeBorder = (StrokeBorder) obj;
        // Widths are compared through DpFormatter.areEqual, while hashCode uses the raw float
        // bits.
        return DpFormatter.areEqual(this.width, strokeBorder.width) && this.brush.equals(strokeBorder.brush);
    }

    public final int hashCode() {
        // brush must be non-null, because equals and hashCode call it directly.
        int iFloatToIntBits = Float.floatToIntBits(this.width) * 31;
        return iFloatToIntBits + this.brush.hashCode();
    }

    public final String toString() {
        return "BorderStroke(width=" + DpFormatter.format(this.width) + ", brush=" + this.brush + ')';
    }
}

/*
 * An immutable path segment holding two relative control offsets, (dx1, dy1) and (dx2, dy2), built
 * with type 2 passed to PathSegment; equality, hashing and the text form all derive from these
 * four floats.
 */
package unnamed;
import androidx.compose.ui.graphics.PathSegment;

public final class RelativeReflectiveCurve extends PathSegment {

    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurve(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurve)) {
            return false;
        }
        RelativeReflectiveCurve relativeReflectiveCurve = (RelativeReflectiveCurve) obj;
        // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, unlike ==, which
        // keeps equality consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeReflectiveCurve.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurve.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurve.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurve.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 in order through FloatHasher.combine with 31 each time, then adds
        // dy2's hash.
        return Float.hashCode(this.dy2) + FloatHasher.combine(FloatHasher.combine(Float.hashCode(this.dx1) * 31, 31, this.dy1), 31, this.dx2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(")");
        return sb.toString();
    }
}

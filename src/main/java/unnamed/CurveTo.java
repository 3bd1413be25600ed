/*
 * Immutable path segment holding three coordinate pairs, (x1, y1), (x2, y2) and (x3, y3), with
 * value equality over all six floats, a matching hash and a readable string form.
 */
package unnamed;
import androidx.compose.ui.graphics.PathSegment;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurveTo)) {
            return false;
        }
        CurveTo other = (CurveTo) o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0F unequal to -0.0F, which
        // keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(y2, other.y2) != 0) {
            return false;
        }
        if (Float.compare(x3, other.x3) != 0) {
            return false;
        }
        return Float.compare(y3, other.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1 through x3 into one value through nested combine calls, each given the
        // multiplier 31, then adds y3's hash, so all six fields compared in equals take part.
        int hash = ComposeErrors.combine(ComposeErrors.combine(ComposeErrors.combine(ComposeErrors.combine(Float.hashCode(x1) * 31, 31, y1), 31, x2), 31, y2), 31, x3);
        return Float.hashCode(y3) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0, y3=6.0);
        // buildFloatString starts the builder with the first five pieces.
        return Strings.buildFloatString("CurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(", x3=").append(x3).append(", y3=").append(y3).append(")").toString();
    }
}

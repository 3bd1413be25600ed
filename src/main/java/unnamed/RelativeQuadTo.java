/*
 * Path segment holding two relative offset pairs, with equals, hashCode and toString defined over
 * all four floats.
 */
package unnamed;
import androidx.compose.ui.graphics.PathSegment;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeQuadTo)) return false;
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) return false;
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) return false;
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) return false;
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes dx1, dy1 and dx2 with factor 31, then adds the hash of dy2.
        return Float.hashCode(this.dy2) + FloatHasher.combineFloat(FloatHasher.combineFloat(Float.hashCode(this.dx1) * 31, 31, this.dy1), 31, this.dx2);
    }

    @Override
    public final String toString() {
        return GeneralUtils.buildFloatString("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=") + ", dy2=" + this.dy2 + ")";
    }
}

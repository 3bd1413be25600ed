/*
 * Abstract base for a color space with an id, a non-empty name and a packed model value. The
 * constructor checks that id and name are valid. Its default conversions use two pairs of 3×3
 * matrices from ColorMatrices. Going forward, it applies the first matrix, takes the cube root of
 * each result and applies the second. Going back, it uses the inverse matrices with cubing in
 * between. Component 0 ranges over 0..1 and components 1 and 2 over -0.5..0.5, and the inverse
 * conversions clamp their inputs to these ranges.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final int id;
    public final String name;
    public final long params;

    /**
     * Fields are assigned before validation. An empty name, or an id outside -1..63, is reported
     * through CoroutineErrors.illegalArgument.
     */
    public ColorSpace2(int i, String str, long j) {
        this.name = str;
        this.params = j;
        this.id = i;
        if (str.length() == 0) {
            CoroutineErrors.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        if (i < -1 || i > 63) {
            CoroutineErrors.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Each matrix is read column-major: output k = m[k]*x + m[k+3]*y + m[k+6]*z. After the cube
     * roots, the second matrix gives three components, which are packed with alpha f4 (passed
     * through unchanged) for colorSpace2.
     */
    public long convertTo(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        float[] fArr = ColorMatrices.forwardFirst;
        float fE = fArr[6] * f3 + (fArr[3] * f2 + fArr[0] * f);
        float fE2 = fArr[7] * f3 + (fArr[4] * f2 + fArr[1] * f);
        float fE3 = fArr[8] * f3 + (fArr[5] * f2 + fArr[2] * f);
        float fK = SizeModifiers.cubeRoot(fE);
        float fK2 = SizeModifiers.cubeRoot(fE2);
        float fK3 = SizeModifiers.cubeRoot(fE3);
        float[] fArr2 = ColorMatrices.forwardSecond;
        float fX = fArr2[6] * fK3 + (fArr2[3] * fK2 + fArr2[0] * fK);
        float fY = fArr2[7] * fK3 + (fArr2[4] * fK2 + fArr2[1] * fK);
        return ActionLauncher.packColor(fX, fY, fArr2[8] * fK3 + (fArr2[5] * fK2 + fArr2[2] * fK), f4, colorSpace2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        // Equal only for the same runtime class with the same id and name, and params that match
        // by modelEquals.
        return this.id == colorSpace2.id && this.name.equals(colorSpace2.name) && Deadlines.modelEquals(this.params, colorSpace2.params);
    }

    public float getMax(int i) {
        // Component 0 has a maximum of 1; every other index gets 0.5, e.g. getMax(2) = 0.5.
        return i == 0 ? 1.0f : 0.5f;
    }

    public float getMin(int i) {
        // Component 0 has a minimum of 0; every other index gets -0.5.
        return i == 0 ? 0.0f : -0.5f;
    }

    public int hashCode() {
        // Mixes the name hash, the params bits and the id, so objects that are equal by equals get
        // the same hash.
        return GeneralUtils.hashLong(this.name.hashCode() * 31, 31, this.params) + this.id;
    }

    public boolean isWide() {
        return false;
    }

    public float toLuminance(float f, float f2, float f3) {
        float fClamp = f;
        // Clamps to literal bounds that match getMin/getMax here; it does not call them, so an
        // override of those methods does not change these bounds.
        if (fClamp < 0.0f) {
            fClamp = 0.0f;
        }
        if (fClamp > 1.0f) {
            fClamp = 1.0f;
        }
        float fClamp2 = f2;
        if (fClamp2 < -0.5f) {
            fClamp2 = -0.5f;
        }
        if (fClamp2 > 0.5f) {
            fClamp2 = 0.5f;
        }
        float fClamp3 = f3;
        if (fClamp3 < -0.5f) {
            fClamp3 = -0.5f;
        }
        if (fClamp3 > 0.5f) {
            fClamp3 = 0.5f;
        }
        float[] fArr = ColorMatrices.inverseFirst;
        float fE = fArr[6] * fClamp3 + (fArr[3] * fClamp2 + fArr[0] * fClamp);
        float fE2 = fArr[7] * fClamp3 + (fArr[4] * fClamp2 + fArr[1] * fClamp);
        float fE3 = fArr[8] * fClamp3 + (fArr[5] * fClamp2 + fArr[2] * fClamp);
        float[] fArr2 = ColorMatrices.inverseSecond;
        // Cubing undoes the forward cube root. Only indices 2, 5 and 8 of the second matrix are
        // used, so the result is its third output component alone.
        return fArr2[8] * (fE3 * fE3 * fE3) + (fArr2[5] * (fE2 * fE2 * fE2) + fArr2[2] * (fE * fE * fE));
    }

    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + Deadlines.modelToString(this.params) + ")";
    }

    // Packs the first two output components as raw float bits into one long.
    public long toXyzPacked(float f, float f2, float f3) {
        float fClamp = f;
        if (fClamp < 0.0f) {
            fClamp = 0.0f;
        }
        if (fClamp > 1.0f) {
            fClamp = 1.0f;
        }
        float fClamp2 = f2;
        if (fClamp2 < -0.5f) {
            fClamp2 = -0.5f;
        }
        if (fClamp2 > 0.5f) {
            fClamp2 = 0.5f;
        }
        float fClamp3 = f3;
        if (fClamp3 < -0.5f) {
            fClamp3 = -0.5f;
        }
        if (fClamp3 > 0.5f) {
            fClamp3 = 0.5f;
        }
        float[] fArr = ColorMatrices.inverseFirst;
        float fE = fArr[6] * fClamp3 + (fArr[3] * fClamp2 + fArr[0] * fClamp);
        float fE2 = fArr[7] * fClamp3 + (fArr[4] * fClamp2 + fArr[1] * fClamp);
        float fE3 = fArr[8] * fClamp3 + (fArr[5] * fClamp2 + fArr[2] * fClamp);
        // Cubes undo the cube roots taken in convertTo.
        float fE4 = fE * fE * fE;
        float fE5 = fE2 * fE2 * fE2;
        float fE6 = fE3 * fE3 * fE3;
        float[] fArr2 = ColorMatrices.inverseSecond;
        float fE7 = fArr2[6] * fE6 + (fArr2[3] * fE5 + fArr2[0] * fE4);
        float fE8 = fArr2[7] * fE6 + (fArr2[4] * fE5 + fArr2[1] * fE4);
        // The first component takes the high 32 bits. The second is masked to the low 32 so a
        // negative bit pattern cannot sign-extend over the high half: -1.0f is 0xBF800000, a
        // negative int, and without the mask it would fill the upper bits with ones.
        return ((long) Float.floatToRawIntBits(fE7) << 32) | (Float.floatToRawIntBits(fE8) & 0xffffffffL);
    }
}

/*
 * Helpers for 4x4 float matrices stored as 16-element arrays in row order, with a point treated as
 * the row vector (x, y, 0, 1), so translation sits in entries 12 and 13. The static methods that
 * take an array return early and leave everything unchanged when any array is shorter than 16; all
 * of them except transformPacked write their result in place. Mat4 itself only wraps an array for
 * equality, hashing and printing. Points are packed into a long, with the float bits of x in the
 * upper 32 bits and those of y in the lower 32, the same layout Rect2 uses.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.ui.geometry.MutableRect;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.text.StringsKt;

public final class Mat4 {
    public final float[] values;

    /**
     * The array is kept as given, so later writes to it show through this object.
     */
    public Mat4(float[] value) {
        this.values = value;
    }

    /**
     * Returns a new array on each call, so changing one result does not affect another.
     */
    public static float[] identity() {
        return new float[]{
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
        };
    }

    /**
     * Only entries 0, 1, 3, 4, 5, 7, 12, 13 and 15 are read, since z is taken as 0. Example:
     * identity with m[12]=5 and m[13]=7 maps the point (1,1) with w=1 to (6,8).
     */
    public static final long transformPacked(long packedPoint, float[] m) {
        if (m.length < 16) return packedPoint;
        float m11 = m[0], m12 = m[1], m14 = m[3];
        float m21 = m[4], m22 = m[5], m24 = m[7];
        float m41 = m[12], m42 = m[13], m44 = m[15];
        float x = Float.intBitsToFloat((int) (packedPoint >> 32));
        float y = Float.intBitsToFloat((int) (packedPoint & 0xFFFFFFFFL));

        // a non-finite perspective factor collapses the point to zero
        float w = 1f / (x * m14 + y * m24 + m44);
        // The mask clears the sign bit, so both infinities and NaN are caught, for example when
        // the denominator is 0.
        if ((Float.floatToRawIntBits(w) & Integer.MAX_VALUE) >= 0x7F800000) w = 0f;

        float outX = (x * m11 + y * m21 + m41) * w;
        float outY = (x * m12 + y * m22 + m42) * w;
        return ((long) Float.floatToRawIntBits(outX) << 32) | (Float.floatToRawIntBits(outY) & 0xFFFFFFFFL);
    }

    /**
     * Maps all four corners and replaces rect with their axis-aligned bounds, so a flip such as
     * m[0] = -1 on left 1 and right 3 gives left -3 and right -1 rather than an inverted rect.
     */
    public static final void transformRect(float[] m, MutableRect rect) {
        if (m.length < 16) return;
        float m11 = m[0], m12 = m[1], m14 = m[3];
        float m21 = m[4], m22 = m[5], m24 = m[7];
        float m41 = m[12], m42 = m[13], m44 = m[15];

        // transform all 4 corners
        float l = rect.getLeft(), t = rect.getTop(), r = rect.getRight(), b = rect.getBottom();
        // lw, tw, rw and bw are the factors for the left-top, left-bottom, right-top and
        // right-bottom corners, in that order.
        float lw = 1f / (l * m14 + t * m24 + m44);
        float tw = 1f / (l * m14 + b * m24 + m44);
        float rw = 1f / (r * m14 + t * m24 + m44);
        float bw = 1f / (r * m14 + b * m24 + m44);

        // Same infinity and NaN guard as in transformPacked; a corner whose factor becomes 0 lands
        // at the origin and pulls the bounds toward 0.
        if ((Float.floatToRawIntBits(lw) & Integer.MAX_VALUE) >= 0x7F800000) lw = 0f;
        if ((Float.floatToRawIntBits(tw) & Integer.MAX_VALUE) >= 0x7F800000) tw = 0f;
        if ((Float.floatToRawIntBits(rw) & Integer.MAX_VALUE) >= 0x7F800000) rw = 0f;
        if ((Float.floatToRawIntBits(bw) & Integer.MAX_VALUE) >= 0x7F800000) bw = 0f;

        float lt_x = (l * m11 + t * m21 + m41) * lw;
        float lt_y = (l * m12 + t * m22 + m42) * lw;
        float lb_x = (l * m11 + b * m21 + m41) * tw;
        float lb_y = (l * m12 + b * m22 + m42) * tw;
        float tr_x = (r * m11 + t * m21 + m41) * rw;
        float tr_y = (r * m12 + t * m22 + m42) * rw;
        float br_x = (r * m11 + b * m21 + m41) * bw;
        float br_y = (r * m12 + b * m22 + m42) * bw;

        rect.setLeft(Math.min(lt_x, Math.min(lb_x, Math.min(tr_x, br_x))));
        rect.setTop(Math.min(lt_y, Math.min(lb_y, Math.min(tr_y, br_y))));
        rect.setRight(Math.max(lt_x, Math.max(lb_x, Math.max(tr_x, br_x))));
        rect.setBottom(Math.max(lt_y, Math.max(lb_y, Math.max(tr_y, br_y))));
    }

    /**
     * Writes in place, unlike identity(), which allocates.
     */
    public static final void setIdentity(float[] m) {
        if (m.length < 16) return;
        m[0] = 1f;
        m[1] = 0f;
        m[2] = 0f;
        m[3] = 0f;
        m[4] = 0f;
        m[5] = 1f;
        m[6] = 0f;
        m[7] = 0f;
        m[8] = 0f;
        m[9] = 0f;
        m[10] = 1f;
        m[11] = 0f;
        m[12] = 0f;
        m[13] = 0f;
        m[14] = 0f;
        m[15] = 1f;
    }

    /**
     * Replaces lhs with lhs × rhs, where entry (i,j) is the sum over k of lhs[4i+k] * rhs[4k+j];
     * rhs is only read.
     */
    public static final void multiply(float[] lhs, float[] rhs) {
        if (lhs.length < 16 || rhs.length < 16) return;
        // Each row of lhs is copied to locals before any write. Rows 0 to 2 are held in n0..n11
        // and stored last, while row 3 can be stored at once because no later expression reads
        // lhs.
        float lhs0 = lhs[0], lhs1 = lhs[1], lhs2 = lhs[2], lhs3 = lhs[3];
        float r8 = rhs[8], r4 = rhs[4], r0 = rhs[0];
        float n0 = (lhs0 * r0) + (lhs1 * r4) + (lhs2 * r8) + (lhs3 * rhs[12]);
        float n1 = (lhs0 * rhs[1]) + (lhs1 * rhs[5]) + (lhs2 * rhs[9]) + (lhs3 * rhs[13]);
        float n2 = (lhs0 * rhs[2]) + (lhs1 * rhs[6]) + (lhs2 * rhs[10]) + (lhs3 * rhs[14]);
        float n3 = (lhs0 * rhs[3]) + (lhs1 * rhs[7]) + (lhs2 * rhs[11]) + (lhs3 * rhs[15]);

        float lhs4 = lhs[4], lhs5 = lhs[5], lhs6 = lhs[6], lhs7 = lhs[7];
        float n4 = (lhs4 * r0) + (lhs5 * r4) + (lhs6 * r8) + (lhs7 * rhs[12]);
        float n5 = (lhs4 * rhs[1]) + (lhs5 * rhs[5]) + (lhs6 * rhs[9]) + (lhs7 * rhs[13]);
        float n6 = (lhs4 * rhs[2]) + (lhs5 * rhs[6]) + (lhs6 * rhs[10]) + (lhs7 * rhs[14]);
        float n7 = (lhs4 * rhs[3]) + (lhs5 * rhs[7]) + (lhs6 * rhs[11]) + (lhs7 * rhs[15]);

        float lhs8 = lhs[8], lhs9 = lhs[9], lhs10 = lhs[10], lhs11 = lhs[11];
        float n8 = (lhs8 * r0) + (lhs9 * r4) + (lhs10 * r8) + (lhs11 * rhs[12]);
        float n9 = (lhs8 * rhs[1]) + (lhs9 * rhs[5]) + (lhs10 * rhs[9]) + (lhs11 * rhs[13]);
        float n10 = (lhs8 * rhs[2]) + (lhs9 * rhs[6]) + (lhs10 * rhs[10]) + (lhs11 * rhs[14]);
        float n11 = (lhs8 * rhs[3]) + (lhs9 * rhs[7]) + (lhs10 * rhs[11]) + (lhs11 * rhs[15]);

        float lhs12 = lhs[12], lhs13 = lhs[13], lhs14 = lhs[14], lhs15 = lhs[15];
        lhs[12] = (lhs12 * r0) + (lhs13 * r4) + (lhs14 * r8) + (lhs15 * rhs[12]);
        lhs[13] = (lhs12 * rhs[1]) + (lhs13 * rhs[5]) + (lhs14 * rhs[9]) + (lhs15 * rhs[13]);
        lhs[14] = (lhs12 * rhs[2]) + (lhs13 * rhs[6]) + (lhs14 * rhs[10]) + (lhs15 * rhs[14]);
        lhs[15] = (lhs12 * rhs[3]) + (lhs13 * rhs[7]) + (lhs14 * rhs[11]) + (lhs15 * rhs[15]);

        lhs[0] = n0;
        lhs[1] = n1;
        lhs[2] = n2;
        lhs[3] = n3;
        lhs[4] = n4;
        lhs[5] = n5;
        lhs[6] = n6;
        lhs[7] = n7;
        lhs[8] = n8;
        lhs[9] = n9;
        lhs[10] = n10;
        lhs[11] = n11;
    }

    /**
     * Equal to multiply with the translation matrix (identity with x at 12 and y at 13) as lhs and
     * t as rhs, stored back in t, so only entries 12 to 15 change. Example: identity translated by
     * (5,7) ends with t[12]=5, t[13]=7, t[14]=0 and t[15]=1.
     */
    public static final void translate(float[] t, float x, float y) {
        if (t.length < 16) return;
        float newRow0 = t[0] * x + t[4] * y + t[8] * 0.0f + t[12];
        float newRow1 = t[1] * x + t[5] * y + t[9] * 0.0f + t[13];
        float newRow2 = t[2] * x + t[6] * y + t[10] * 0.0f + t[14];
        float newRow3 = t[3] * x + t[7] * y + t[11] * 0.0f + t[15];
        t[12] = newRow0;
        t[13] = newRow1;
        t[14] = newRow2;
        t[15] = newRow3;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Mat4 && kotlin.jvm.internal.Intrinsics.areEqual(this.values, ((Mat4) other).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        float f00, f01, f02, f03;
        float f10, f11, f12, f13;
        float f20, f21, f22, f23;
        // CompositionLocalMap here is only a local float holding values[15], the last entry of row
        // 3.
        float f30, f31, f32, CompositionLocalMap;

        f00 = values[0];
        f01 = values[1];
        f02 = values[2];
        f03 = values[3];

        f10 = values[4];
        f11 = values[5];
        f12 = values[6];
        f13 = values[7];

        f20 = values[8];
        f21 = values[9];
        f22 = values[10];
        f23 = values[11];

        f30 = values[12];
        f31 = values[13];
        f32 = values[14];
        CompositionLocalMap = values[15];

        // Each row becomes one line of four space-separated values ending in |; trimMargin strips
        // the indentation and the leading | of each line and drops the blank first and last lines.
        return StringsKt.trimMargin(FloatConcat.begin("\n            |", f00, " ", f01, " ").append(f02).append(" ").append(f03)
                .append("|\n            |").append(f10).append(" ").append(f11).append(" ").append(f12).append(" ")
                .append(f13).append("|\n            |").append(f20).append(" ").append(f21).append(" ").append(f22)
                .append(" ").append(f23).append("|\n            |").append(f30).append(" ").append(f31).append(" ")
                .append(f32).append(" ").append(CompositionLocalMap).append("|\n        ").toString(), "|");
    }
}

/*
 * Static accessors for a colour packed into one long. When the low 6 bits are zero, the colour is
 * 8-bit, with alpha, red, green and blue in bytes from bit 56 down to bit 32. Otherwise red, green
 * and blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a 10-bit value at bit 6. The
 * channel getters feed toStringImpl and withAlpha, and an instance wraps the long with value
 * equality.
 */
package unnamed;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class InlineColor {
    public final long packedValue;

    public InlineColor(long j) {
        this.packedValue = j;
    }

    public static final long convert(long j, ColorSpace colorSpace2) {
        return ColorConversions.convert(j, colorSpace2);
    }

    public static final float getAlpha(long j) {
        float f;
        float f2;
        // For example, an alpha byte of 128 gives 128/255, about 0.502; in the other layout, 1023
        // gives 1.0.
        if ((j & 63) == 0) {
            f = (float) ((j >>> 56) & 255);
            f2 = 255.0f;
        } else {
            f = (float) ((j >>> 6) & 1023);
            f2 = 1023.0f;
        }
        return f / f2;
    }

    public static final float getBlue(long j) {
        if ((j & 63) == 0) {
            return ((float) ((j >>> 32) & 255)) / 255.0f;
        }
        // Half-float decoding: the sign is bit 15, followed by a 5-bit exponent and a 10-bit
        // mantissa, widened to a 32-bit float.
        short s = (short) ((j >>> 16) & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal case: 1056964608 is the bit pattern of 0.5f, so adding the mantissa m
                // to its low bits gives 0.5 + m·2^-24, and subtracting 0.5 leaves m·2^-24; m=1
                // gives about 5.96e-8.
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 is infinity or NaN; it maps to float exponent 255, and a nonzero
            // mantissa gets bit 4194304 so the value stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                // Rebiases the exponent from 15 to 127; half 0x3C00 has exponent 15, which becomes
                // 127 with a zero mantissa, giving 1.0f.
                exponent += 112;
            }
        }
        // The sign moves from bit 15 to bit 31 by the 16-bit shift.
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final ColorSpace getColorSpace(long j) {
        return ColorConstants.colorSpace(j);
    }

    public static final float getGreen(long j) {
        if ((j & 63) == 0) {
            // Green is the byte at bits 40..47, or the half float at bits 32..47, decoded as in
            // getBlue.
            return ((float) ((j >>> 40) & 255)) / 255.0f;
        }
        short s = (short) ((j >>> 32) & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final float getRed(long j) {
        // Red is the top byte or the top 16 bits, so one shift serves both layouts.
        long j2 = j >>> 48;
        if ((j & 63) == 0) {
            return ((float) (j2 & 255)) / 255.0f;
        }
        short s = (short) (j2 & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static String toStringImpl(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String name = getColorSpace(j).getName();
        // The pieces are red, green, blue, alpha and the colour space name, in that order, between
        // "Color(" and ")".
        StringBuilder builder = TextBuilders.start("Color(", red, ", ", green, ", ");
        builder.append(blue);
        builder.append(", ");
        builder.append(alpha);
        builder.append(", ");
        return TextJoin.finish(builder, name, ")");
    }

    public static long withAlpha(float f, long j) {
        // Keeps the three colour channels and the colour space, replacing only alpha.
        return ColorFactory.create(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /** The text of {@link #toStringImpl}, under the name screens print colours with. */
    public static String describe(long j) {
        return toStringImpl(j);
    }

    /** {@link #withAlpha} under its other names. */
    public static long b(float f, long j) {
        return withAlpha(f, j);
    }

    /**
     * Gives the same result as withAlpha.
     */
    public static long copyWithAlpha(float f, long j) {
        return withAlpha(f, j);
    }

    /** {@link #getAlpha} under its other name. */
    public static float alpha(long j) {
        return getAlpha(j);
    }

    /** {@link #getColorSpace} under its other name. */
    public static ColorSpace colorSpaceOf(long j) {
        return getColorSpace(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InlineColor) {
            // Colours are equal only when their packed longs match bit for bit.
            return this.packedValue == ((InlineColor) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}

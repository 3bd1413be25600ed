/*
 * Holds the raw int bit pattern of 0f as ZERO.
 */
package unnamed;

public abstract class FloatConstants {
    public static final int ZERO = Float.floatToRawIntBits(0f);

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}

/*
 * Holds defaultMaxWidth, set to 200 when the class initializes.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float defaultMaxWidth;

    static {
        ColorMath.packFloats(16.0f, 8.0f);
        defaultMaxWidth = 200.0f;
    }
}

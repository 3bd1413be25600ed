/*
 * Holds width, height and variant as one immutable triple, with three shared presets, and refuses
 * to build one if any of the three is zero.
 */
package unnamed;

public final class AspectRatio {
    public static final AspectRatio PRESET_4_4_1 = new AspectRatio(4, 4, 1);
    public static final AspectRatio PRESET_4_4_2 = new AspectRatio(4, 4, 2);
    public static final AspectRatio PRESET_3_1_1 = new AspectRatio(3, 1, 1);

    public final int width;

    public final int height;

    public final int variant;

    public AspectRatio(int width, int height, int variant) {
        // Zero marks a missing value.
        if (width == 0) {
            // Throwing null raises a NullPointerException, so construction fails for the first
            // zero field found.
            throw null;
        }
        if (height == 0) {
            throw null;
        }
        if (variant == 0) {
            throw null;
        }
        this.width = width;
        this.height = height;
        this.variant = variant;
    }
}

/*
 * Holds the spacing constant SMALL_SPACING, set to 8 in the static initializer.
 */
package unnamed;

public abstract class SpacingTokens {
    /**
     * Small spacing token (8).
     */
    public static final float SMALL_SPACING;

    static {
        fx2.g(8.0F, 0.0F, 2);
        SMALL_SPACING = 8.0F;
    }
}

package unnamed;

public abstract class SpacingDefaults {
    /**
     * Set to SpacingTokens.SMALL_SPACING once, when the class initialises.
     */
    public static final float DEFAULT_VALUE = SpacingTokens.SMALL_SPACING;
}

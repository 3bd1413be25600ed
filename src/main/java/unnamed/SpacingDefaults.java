package unnamed;

public abstract class SpacingDefaults {
    /**
     * Set to SpacingTokens.BASE once, when the class initialises.
     */
    public static final float DEFAULT_VALUE = SpacingTokens.BASE;
}

package unnamed;

/**
 * Pairs a theme with a shape color; neither value is checked for null.
 */
public final class ThemePair {
    public final ThemeColors theme;
    public final ColorSpec2 shape;

    public ThemePair(ThemeColors colorsObj, ColorSpec2 shape) {
        this.theme = colorsObj;
        this.shape = shape;
    }
}

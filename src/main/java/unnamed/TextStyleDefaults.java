package unnamed;
import androidx.compose.runtime.Composer;

public abstract class TextStyleDefaults {
    public static final float DefaultSize = 32.0F;
    public static final float DefaultSpacing = Objects2.DEFAULT_SPACING;

    // A color of 16L is unset and falls back to the scheme's default.
    public static TextStyleColors mergeColors(long color, long color2, long color3, long color4, Composer composer) {
        // The nine slots the caller cannot set are each tested against 16L using this one value,
        // so they all take the same branch: either every one gets this value or every one keeps
        // its scheme default.
        long unspecified = ColorValues.UNSPECIFIED;
        // The scheme is read from the composition local through the composer, so this must run
        // during composition.
        TextStyleColors defaultColors = TextStyleDefaults.getDefaultColors((ColorScheme2) composer.consume(ColorSchemeFactory.LOCAL_COLOR_SCHEME));
        // Only the four parameters reach the result: color sets the container, color2 the selected
        // container, color3 the selected label and color4 the selected leading icon. For example,
        // passing 16L for color keeps the default container, which getDefaultColors builds from
        // ColorValues.TRANSPARENT.
        long containerColor = color != 16L ? color : defaultColors.containerColor;
        long labelColor = unspecified != 16L ? unspecified : defaultColors.labelColor;
        long leadingIconColor = unspecified != 16L ? unspecified : defaultColors.leadingIconColor;
        long trailingIconColor = unspecified != 16L ? unspecified : defaultColors.trailingIconColor;
        long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.disabledContainerColor;
        long disabledLabelColor = unspecified != 16L ? unspecified : defaultColors.disabledLabelColor;
        long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.disabledLeadingIconColor;
        long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.disabledTrailingIconColor;
        long selectedContainerColor = color2 != 16L ? color2 : defaultColors.selectedContainerColor;
        long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaultColors.disabledSelectedContainerColor;
        long selectedLabelColor = color3 != 16L ? color3 : defaultColors.selectedLabelColor;
        long selectedLeadingIconColor = color4 != 16L ? color4 : defaultColors.selectedLeadingIconColor;
        // The test is written the other way round but picks the same way as the lines above,
        // taking the default only when the value is 16L.
        long selectedTrailingIconColor = unspecified == 16L ? defaultColors.selectedTrailingIconColor : unspecified;
        // Arguments follow the same order as the constructor call in getDefaultColors, so each
        // slot lines up with the default it replaces.
        return new TextStyleColors(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor,
                disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                selectedLeadingIconColor, selectedTrailingIconColor);
    }

    public static TextStyleColors getDefaultColors(ColorScheme2 colorScheme0) {
        // The colours are cached on the scheme object itself: the first call builds and stores
        // them, and later calls with that scheme return the same instance without looking up any
        // colour again.
        TextStyleColors cached = colorScheme0.cachedTextStyleColors;
        if (cached == null) {
            // Transparent fills both the first (container) and the fifth (disabled container)
            // slot; neither is taken from the scheme.
            long transparent = ColorValues.TRANSPARENT;
            long labelColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.LABEL_COLOR);
            long leadingIconColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.LEADING_ICON_COLOR);
            long trailingIconColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.TRAILING_ICON_COLOR);
            long disabledLabelBase = ColorSchemeFactory.colorOf(colorScheme0, Objects2.DISABLED_LABEL_COLOR);
            // Each disabled colour is a scheme colour passed through withAlpha with its matching
            // opacity constant, while the enabled and selected colours are used as the scheme
            // gives them.
            long disabledLabelColor = ColorValues.withAlpha(Objects2.DISABLED_LABEL_OPACITY, disabledLabelBase);
            long disabledLeadingIconBase = ColorSchemeFactory.colorOf(colorScheme0, Objects2.DISABLED_LEADING_ICON_COLOR);
            long disabledLeadingIconColor = ColorValues.withAlpha(Objects2.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIconBase);
            long disabledTrailingIconBase = ColorSchemeFactory.colorOf(colorScheme0, Objects2.DISABLED_TRAILING_ICON_COLOR);
            long disabledTrailingIconColor = ColorValues.withAlpha(Objects2.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIconBase);
            long selectedContainerColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.SELECTED_CONTAINER_COLOR);
            long disabledSelectedContainerBase = ColorSchemeFactory.colorOf(colorScheme0, Objects2.DISABLED_SELECTED_CONTAINER_COLOR);
            long disabledSelectedContainerColor = ColorValues.withAlpha(Objects2.DISABLED_SELECTED_CONTAINER_OPACITY, disabledSelectedContainerBase);
            long selectedLabelColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.SELECTED_LABEL_COLOR);
            long selectedLeadingIconColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.SELECTED_LEADING_ICON_COLOR);
            long selectedTrailingIconColor = ColorSchemeFactory.colorOf(colorScheme0, Objects2.SELECTED_TRAILING_ICON_COLOR);
            // The assignment stores and returns in one step, so this result is what later calls
            // find at the null check.
            return colorScheme0.cachedTextStyleColors = new TextStyleColors(transparent, labelColor, leadingIconColor, trailingIconColor, transparent,
                    disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor,
                    selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
        }
        return cached;
    }
}

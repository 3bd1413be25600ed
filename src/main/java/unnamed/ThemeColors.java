/*
 * Builds the thirteen-colour ColorSet for a themed control. colors collects one candidate per
 * slot, up to four from its parameters and the rest from ZeroFloat.color. It reads the theme from
 * the composition and swaps each unspecified candidate for the matching slot of the theme's
 * default set. defaultColors builds that set from colours looked up on the theme and caches it on
 * the theme.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;

public abstract class ThemeColors {
	public static final PaddingValuesImpl roundedShape = PaddingKt.paddingValues(8F, 0F, 2);

	public static ColorSet colors(long containerColor, long contentColor, long secondaryColor, long tertiaryColor, Composer composer, int changed) {
		// Bit 0 of changed replaces containerColor with a computed colour, and bit 1024 does the
		// same for tertiaryColor, before any fallback check.
		if ((changed & 1) != 0) {
			containerColor = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		}
		long containerColor2 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor2 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor3 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor4 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor5 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		long onContainerColor6 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		if ((changed & 1024) != 0) {
			tertiaryColor = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		}
		long onContainerColor7 = ZeroFloat.color(0f, 0f, 0f, 0f, MathUtils.colorSpace);
		// The theme is read from LocalStyles through the composer, so colors must be called during
		// composition.
		ThemeTextStyle theme = ((ThemeValues) composer.consume(LocalStyles.local)).scheme;
		ColorSet defaults = defaultColors(theme);

		// 16 marks an unspecified color; such entries fall back to the defaults.
		long containerColor3 = containerColor == 16 ? defaults.containerColor : containerColor;
		long containerColor4 = containerColor2 == 16 ? defaults.contentColor : containerColor2;
		long containerColor5;
		long onContainerColor8;
		// One candidate feeds two slots: if specified, it becomes both the selected container and
		// the selected content colour; if not, each slot takes its own default.
		if (onContainerColor != 16) {
			containerColor5 = onContainerColor;
			onContainerColor8 = onContainerColor;
		} else {
			containerColor5 = defaults.selectedContainerColor;
			onContainerColor8 = defaults.selectedContentColor;
		}

		long secondaryContainerColor = onContainerColor2 == 16 ? defaults.disabledContainerColor : onContainerColor2;
		long onSecondaryContainerColor = onContainerColor3 == 16 ? defaults.disabledContentColor : onContainerColor3;
		long errorContainerColor = onContainerColor4 == 16 ? defaults.disabledSelectedContainerColor : onContainerColor4;
		long onErrorContainerColor = onContainerColor5 == 16 ? defaults.disabledSelectedContentColor : onContainerColor5;
		// Parameters land out of declaration order: contentColor fills the border slot,
		// secondaryColor the indicator and tertiaryColor the selected indicator.
		long contentColor2 = contentColor == 16 ? defaults.borderColor : contentColor;
		long onContainerColor9 = onContainerColor6 == 16 ? defaults.disabledBorderColor : onContainerColor6;
		long containerColor6 = secondaryColor == 16 ? defaults.indicatorColor : secondaryColor;
		long secondaryContainerColor2 = tertiaryColor == 16 ? defaults.selectedIndicatorColor : tertiaryColor;
		long onSecondaryContainerColor2 = onContainerColor7 == 16 ? defaults.disabledIndicatorColor : onContainerColor7;
		// The arguments follow the same slot order that defaultColors uses.
		return new ColorSet(containerColor3, containerColor4, containerColor5, onContainerColor8, secondaryContainerColor, onSecondaryContainerColor, errorContainerColor, onErrorContainerColor, contentColor2, onContainerColor9, containerColor6, secondaryContainerColor2, onSecondaryContainerColor2);
	}

	public static ColorSet defaultColors(ThemeTextStyle theme) {
		// The set is built on the first call for a theme object and stored there; later calls
		// return that same instance.
		ColorSet cached = theme.cachedColorSet;
		if (cached == null) {
			// The first and fifth slots default to 0, the sixth to eighth use theme colour 17 at
			// 0.38 alpha, the tenth uses it at 0.12, and the last three all use colour 14.
			ColorSet colors = new ColorSet(
					0,
					TextStyleFactory.colorFor(theme, 18),
					TextStyleFactory.colorFor(theme, 25),
					TextStyleFactory.colorFor(theme, 18),
					0,
					InlineColor.withAlpha(0.38f, TextStyleFactory.colorFor(theme, 17)),
					InlineColor.withAlpha(0.38f, TextStyleFactory.colorFor(theme, 17)),
					InlineColor.withAlpha(0.38f, TextStyleFactory.colorFor(theme, 17)),
					TextStyleFactory.colorFor(theme, 31),
					InlineColor.withAlpha(0.12f, TextStyleFactory.colorFor(theme, 17)),
					TextStyleFactory.colorFor(theme, 14),
					TextStyleFactory.colorFor(theme, 14),
					TextStyleFactory.colorFor(theme, 14)
			);
			theme.cachedColorSet = colors;
			return colors;
		}
		return cached;
	}
}

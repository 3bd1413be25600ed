@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * The app theme's composition local: the [ThemeValues] (colour scheme, type scale, shapes) of the
 * material theme in effect, so a screen reads the theme with `composer.consume(LocalStyles.theme)`.
 * The value follows the material theme's own locals, which [provide] sets; every field of this
 * holder (and of [ThemeLocals], [AppTheme]...) is the same one local.
 */
object LocalStyles {

    private class Cached(val colors: ColorScheme, val typography: Typography, val shapes: Shapes, val values: ThemeValues)

    @Volatile
    private var cached: Cached? = null

    /** The values for the given material scheme, type scale and shapes; the same instance while they stay the same. */
    @JvmStatic
    fun valuesOf(colors: ColorScheme, typography: Typography, shapes: Shapes): ThemeValues {
        val last = cached
        if (last != null && last.colors === colors && last.typography === typography && last.shapes === shapes) {
            return last.values
        }
        val values = ThemeValues(ColorScheme2(colors), ThemeTypography(typography), shapes)
        cached = Cached(colors, typography, shapes, values)
        return values
    }

    @JvmField
    val theme: ProvidableCompositionLocal<ThemeValues> = compositionLocalWithComputedDefaultOf {
        valuesOf(LocalColorScheme.currentValue, LocalTypography.currentValue, LocalShapes.currentValue)
    }

    /** The colour scheme of the theme in effect ([ThemeValues.colorScheme]). */
    @JvmField
    val colorScheme: ProvidableCompositionLocal<ColorScheme2> = compositionLocalWithComputedDefaultOf {
        valuesOf(LocalColorScheme.currentValue, LocalTypography.currentValue, LocalShapes.currentValue).colorScheme
    }

    /** The type scale of the theme in effect ([ThemeValues.typography]). */
    @JvmField
    val typography: ProvidableCompositionLocal<ThemeTypography> = compositionLocalWithComputedDefaultOf {
        valuesOf(LocalColorScheme.currentValue, LocalTypography.currentValue, LocalShapes.currentValue).typography
    }

    @JvmField val THEME: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val styles: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val STYLES: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val CURRENT: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val current: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val themeLocal: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val key: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val LOCAL_COLORS: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val LOCAL: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val local: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val LocalThemeValues: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val LOCAL_THEME: ProvidableCompositionLocal<ThemeValues> = theme
    @JvmField val values: ProvidableCompositionLocal<ThemeValues> = theme

    /**
     * The theme: runs [content] under the material theme of [colorScheme], [shapes] and
     * [typography] with the expressive motion scheme; [theme] then reads those values.
     */
    @JvmStatic
    @Composable
    fun provide(colorScheme: ColorScheme2, shapes: Shapes, typography: ThemeTypography, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme.material, MotionScheme.expressive(), shapes, typography.material, content)
    }
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/**
 * The app's theme: a light or dark material colour scheme led by the user's accent colour, the
 * material type scale and shapes, provided to the screens through [LocalStyles].
 */
object AppTheme {

    @JvmField
    val LOCAL: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme

    /** The type scale of the theme in effect. */
    @JvmStatic
    fun typography(composer: Composer): ThemeTypography = composer.consume(LocalStyles.theme).typography

    /** The colour scheme of the theme in effect. */
    @JvmStatic
    fun colors(composer: Composer): ColorScheme2 = composer.consume(LocalStyles.theme).colorScheme

    /** Runs [content] under the app theme: [dark] or light, led by [accent] (a packed opaque colour). */
    @JvmStatic
    @Composable
    fun apply(dark: Boolean, accent: Long, content: @Composable () -> Unit) {
        val colorScheme = remember(dark, accent) { ColorScheme2(schemeOf(dark, Color(accent.toULong()))) }
        val shapes = remember { Shapes() }
        val typography = remember { ThemeTypography(Typography()) }
        LocalStyles.provide(colorScheme, shapes, typography, content)
    }

    /**
     * The material scheme for [accent]: primary is the accent itself, its container and the
     * secondary and tertiary roles are the accent mixed into the base surfaces, and the "on" roles
     * are black or white, whichever reads on the colour beneath.
     */
    @JvmStatic
    fun schemeOf(dark: Boolean, accent: Color): ColorScheme {
        val base = if (dark) darkColorScheme() else lightColorScheme()
        val surface = base.surface
        val primaryContainer = lerp(accent, surface, if (dark) 0.6f else 0.75f)
        val secondary = lerp(accent, base.onSurface, 0.35f)
        val secondaryContainer = lerp(accent, surface, if (dark) 0.75f else 0.85f)
        val tertiary = lerp(accent, base.tertiary, 0.5f)
        val tertiaryContainer = lerp(tertiary, surface, if (dark) 0.6f else 0.75f)
        val tint = { amount: Float -> accent.copy(alpha = amount).compositeOver(surface) }
        return base.copy(
            primary = accent,
            onPrimary = onColor(accent),
            primaryContainer = primaryContainer,
            onPrimaryContainer = onColor(primaryContainer),
            inversePrimary = lerp(accent, base.inverseSurface, 0.4f),
            secondary = secondary,
            onSecondary = onColor(secondary),
            secondaryContainer = secondaryContainer,
            onSecondaryContainer = onColor(secondaryContainer),
            tertiary = tertiary,
            onTertiary = onColor(tertiary),
            tertiaryContainer = tertiaryContainer,
            onTertiaryContainer = onColor(tertiaryContainer),
            surfaceTint = accent,
            surfaceContainerLowest = tint(0.02f),
            surfaceContainerLow = tint(0.05f),
            surfaceContainer = tint(0.08f),
            surfaceContainerHigh = tint(0.11f),
            surfaceContainerHighest = tint(0.14f),
        )
    }

    private fun onColor(color: Color): Color = if (color.luminance() > 0.4f) Color.Black else Color.White
}

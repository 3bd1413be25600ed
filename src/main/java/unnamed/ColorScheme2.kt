package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * The app theme's colour scheme as screens read it: every role of the material3 [ColorScheme] in
 * effect as a packed colour long, under its role name and under the names screens give some roles
 * (contentColor = onSurface, mutedText =
 * onSurfaceVariant, cardColor = surfaceContainer, accent = primary...).
 */
class ColorScheme2(@JvmField val material: ColorScheme) {
    @JvmField val primary: Long = material.primary.packed()
    @JvmField val onPrimary: Long = material.onPrimary.packed()
    @JvmField val primaryContainer: Long = material.primaryContainer.packed()
    @JvmField val onPrimaryContainer: Long = material.onPrimaryContainer.packed()
    @JvmField val inversePrimary: Long = material.inversePrimary.packed()
    @JvmField val secondary: Long = material.secondary.packed()
    @JvmField val onSecondary: Long = material.onSecondary.packed()
    @JvmField val secondaryContainer: Long = material.secondaryContainer.packed()
    @JvmField val onSecondaryContainer: Long = material.onSecondaryContainer.packed()
    @JvmField val tertiary: Long = material.tertiary.packed()
    @JvmField val onTertiary: Long = material.onTertiary.packed()
    @JvmField val tertiaryContainer: Long = material.tertiaryContainer.packed()
    @JvmField val onTertiaryContainer: Long = material.onTertiaryContainer.packed()
    @JvmField val background: Long = material.background.packed()
    @JvmField val onBackground: Long = material.onBackground.packed()
    @JvmField val surface: Long = material.surface.packed()
    @JvmField val onSurface: Long = material.onSurface.packed()
    @JvmField val surfaceVariant: Long = material.surfaceVariant.packed()
    @JvmField val onSurfaceVariant: Long = material.onSurfaceVariant.packed()
    @JvmField val surfaceTint: Long = material.surfaceTint.packed()
    @JvmField val inverseSurface: Long = material.inverseSurface.packed()
    @JvmField val inverseOnSurface: Long = material.inverseOnSurface.packed()
    @JvmField val error: Long = material.error.packed()
    @JvmField val onError: Long = material.onError.packed()
    @JvmField val errorContainer: Long = material.errorContainer.packed()
    @JvmField val onErrorContainer: Long = material.onErrorContainer.packed()
    @JvmField val outline: Long = material.outline.packed()
    @JvmField val outlineVariant: Long = material.outlineVariant.packed()
    @JvmField val scrim: Long = material.scrim.packed()
    @JvmField val surfaceBright: Long = material.surfaceBright.packed()
    @JvmField val surfaceDim: Long = material.surfaceDim.packed()
    @JvmField val surfaceContainer: Long = material.surfaceContainer.packed()
    @JvmField val surfaceContainerHigh: Long = material.surfaceContainerHigh.packed()
    @JvmField val surfaceContainerHighest: Long = material.surfaceContainerHighest.packed()
    @JvmField val surfaceContainerLow: Long = material.surfaceContainerLow.packed()
    @JvmField val surfaceContainerLowest: Long = material.surfaceContainerLowest.packed()
    @JvmField val primaryFixed: Long = material.primaryFixed.packed()
    @JvmField val primaryFixedDim: Long = material.primaryFixedDim.packed()
    @JvmField val onPrimaryFixed: Long = material.onPrimaryFixed.packed()
    @JvmField val onPrimaryFixedVariant: Long = material.onPrimaryFixedVariant.packed()
    @JvmField val secondaryFixed: Long = material.secondaryFixed.packed()
    @JvmField val secondaryFixedDim: Long = material.secondaryFixedDim.packed()
    @JvmField val onSecondaryFixed: Long = material.onSecondaryFixed.packed()
    @JvmField val onSecondaryFixedVariant: Long = material.onSecondaryFixedVariant.packed()
    @JvmField val tertiaryFixed: Long = material.tertiaryFixed.packed()
    @JvmField val tertiaryFixedDim: Long = material.tertiaryFixedDim.packed()
    @JvmField val onTertiaryFixed: Long = material.onTertiaryFixed.packed()
    @JvmField val onTertiaryFixedVariant: Long = material.onTertiaryFixedVariant.packed()


    // Names screens use for some roles.
    @JvmField val errorColor: Long = error
    @JvmField val contentColor: Long = onSurface
    @JvmField val content: Long = onSurface
    @JvmField val text: Long = onSurface
    @JvmField val onSurfaceColor: Long = onSurface
    @JvmField val textColor: Long = onSurface
    @JvmField val surfaceTextColor: Long = onSurface
    @JvmField val accentBackground: Long = primaryContainer
    @JvmField val accentText: Long = onPrimaryContainer
    @JvmField val secondaryText: Long = onSurfaceVariant
    @JvmField val secondaryTextColor: Long = onSurfaceVariant
    @JvmField val mutedText: Long = onSurfaceVariant
    @JvmField val muted: Long = onSurfaceVariant
    @JvmField val onSurfaceMuted: Long = onSurfaceVariant
    @JvmField val captionColor: Long = onSurfaceVariant
    @JvmField val secondaryContentColor: Long = onSurfaceVariant
    @JvmField val labelColor: Long = onSurfaceVariant
    @JvmField val iconColor: Long = onSurfaceVariant
    @JvmField val cardColor: Long = surfaceContainer
    @JvmField val cardBackground: Long = surfaceContainer
    @JvmField val containerColor: Long = surfaceContainer
    @JvmField val sectionColor: Long = surfaceContainer
    @JvmField val panelColor: Long = surfaceContainer
    @JvmField val surfaceTone: Long = surfaceContainerHigh
    @JvmField val accent: Long = primary
    @JvmField val accentColor: Long = primary
    @JvmField val indicator: Long = primary
    @JvmField val primaryColor: Long = primary
    @JvmField val secondaryColor: Long = secondary
    @JvmField val screenBackground: Long = background
    @JvmField val surfaceColor: Long = surface
    @JvmField val dividerColor: Long = outlineVariant

    /** True for a dark scheme: its surface is darker than mid grey. */
    @JvmField val isDark: Boolean = material.surface.luminance() < 0.5f

    override fun equals(other: Any?): Boolean = other is ColorScheme2 && other.material == material

    override fun hashCode(): Int = material.hashCode()

    override fun toString(): String = "ColorScheme2(" + material + ")"

    companion object {
        private fun Color.packed(): Long = value.toLong()
    }
}

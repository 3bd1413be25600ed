@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The app theme's type scale as screens read it: each style of the material3 [Typography] in
 * effect under its role name and under the
 * names screens give some roles (body = bodyMedium, titleStyle = titleMedium, caption = bodySmall...).
 */
class ThemeTypography(@JvmField val material: Typography) {
    @JvmField val displayLarge: TextStyle = material.displayLarge
    @JvmField val displayMedium: TextStyle = material.displayMedium
    @JvmField val displaySmall: TextStyle = material.displaySmall
    @JvmField val headlineLarge: TextStyle = material.headlineLarge
    @JvmField val headlineMedium: TextStyle = material.headlineMedium
    @JvmField val headlineSmall: TextStyle = material.headlineSmall
    @JvmField val titleLarge: TextStyle = material.titleLarge
    @JvmField val titleMedium: TextStyle = material.titleMedium
    @JvmField val titleSmall: TextStyle = material.titleSmall
    @JvmField val bodyLarge: TextStyle = material.bodyLarge
    @JvmField val bodyMedium: TextStyle = material.bodyMedium
    @JvmField val bodySmall: TextStyle = material.bodySmall
    @JvmField val labelLarge: TextStyle = material.labelLarge
    @JvmField val labelMedium: TextStyle = material.labelMedium
    @JvmField val labelSmall: TextStyle = material.labelSmall
    @JvmField val displayLargeEmphasized: TextStyle = material.displayLargeEmphasized
    @JvmField val displayMediumEmphasized: TextStyle = material.displayMediumEmphasized
    @JvmField val displaySmallEmphasized: TextStyle = material.displaySmallEmphasized
    @JvmField val headlineLargeEmphasized: TextStyle = material.headlineLargeEmphasized
    @JvmField val headlineMediumEmphasized: TextStyle = material.headlineMediumEmphasized
    @JvmField val headlineSmallEmphasized: TextStyle = material.headlineSmallEmphasized
    @JvmField val titleLargeEmphasized: TextStyle = material.titleLargeEmphasized
    @JvmField val titleMediumEmphasized: TextStyle = material.titleMediumEmphasized
    @JvmField val titleSmallEmphasized: TextStyle = material.titleSmallEmphasized
    @JvmField val bodyLargeEmphasized: TextStyle = material.bodyLargeEmphasized
    @JvmField val bodyMediumEmphasized: TextStyle = material.bodyMediumEmphasized
    @JvmField val bodySmallEmphasized: TextStyle = material.bodySmallEmphasized
    @JvmField val labelLargeEmphasized: TextStyle = material.labelLargeEmphasized
    @JvmField val labelMediumEmphasized: TextStyle = material.labelMediumEmphasized
    @JvmField val labelSmallEmphasized: TextStyle = material.labelSmallEmphasized


    // Names screens use for some styles.
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val bodyStyle: TextStyle = bodyMedium
    @JvmField val bodyText: TextStyle = bodyMedium
    @JvmField val primaryText: TextStyle = bodyLarge
    @JvmField val primaryStyle: TextStyle = bodyLarge
    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val titleText: TextStyle = titleMedium
    @JvmField val titleScale: TextStyle = titleMedium
    @JvmField val headline: TextStyle = titleLarge
    @JvmField val headlineStyle: TextStyle = titleLarge
    @JvmField val headingStyle: TextStyle = titleLarge
    @JvmField val headerStyle: TextStyle = titleLarge
    @JvmField val subtitle: TextStyle = titleSmall
    @JvmField val subheadlineStyle: TextStyle = titleSmall
    @JvmField val secondaryStyle: TextStyle = titleSmall
    @JvmField val caption: TextStyle = bodySmall
    @JvmField val captionStyle: TextStyle = bodySmall
    @JvmField val footnoteStyle: TextStyle = bodySmall
    @JvmField val noteStyle: TextStyle = bodySmall
    @JvmField val smallStyle: TextStyle = bodySmall
    @JvmField val smallBodyStyle: TextStyle = bodySmall
    @JvmField val smallText: TextStyle = bodySmall
    @JvmField val label: TextStyle = labelLarge
    @JvmField val labelStyle: TextStyle = labelLarge
    @JvmField val smallLabel: TextStyle = labelSmall

    override fun equals(other: Any?): Boolean = other is ThemeTypography && other.material == material

    override fun hashCode(): Int = material.hashCode()

    override fun toString(): String = "ThemeTypography(" + material + ")"

    companion object {
        /** The theme's style for the material type token at [ordinal] (BodyLarge, BodyMedium, BodySmall, DisplayLarge...: the order of material3's TypographyKeyTokens). */
        @JvmStatic
        fun styleAt(ordinal: Int, composer: Composer): TextStyle {
            val t = composer.consume(LocalTypography)
            return when (ordinal) {
                0 -> t.bodyLarge
                1 -> t.bodyMedium
                2 -> t.bodySmall
                3 -> t.displayLarge
                4 -> t.displayMedium
                5 -> t.displaySmall
                6 -> t.headlineLarge
                7 -> t.headlineMedium
                8 -> t.headlineSmall
                9 -> t.labelLarge
                10 -> t.labelMedium
                11 -> t.labelSmall
                12 -> t.titleLarge
                13 -> t.titleMedium
                14 -> t.titleSmall
                else -> throw IllegalArgumentException("no type token at $ordinal")
            }
        }
    }
}

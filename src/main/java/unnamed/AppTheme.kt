@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The app's theme under the name some screens use: its local ([LocalStyles.theme]), the colour
 * scheme and type scale in effect, and the theme composable itself.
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

    /**
     * Runs [content] under the app theme ([CourseColors.CjkCenteredText]): [dark] or light, led by
     * [accent] (a packed opaque colour).
     */
    @JvmStatic
    @Composable
    fun apply(dark: Boolean, accent: Long, content: @Composable () -> Unit) {
        CourseColors.CjkCenteredText(dark, Color(accent.toULong()), null, center = content)
    }
}

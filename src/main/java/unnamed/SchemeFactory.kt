package unnamed

import androidx.compose.ui.graphics.Color
import org.landevia.app.tigerduck.shared.AccentGradient

/**
 * The two accent colours the app theme (CourseColors.CjkCenteredText) is given: the primary
 * colour, which is the stored accent's anchor colour made opaque, and the content colour over it.
 */
object SchemeFactory {
    /** The primary colour for [accent] (packed ARGB, as AccentState.currentState gives it). */
    @JvmStatic
    fun resolveColorScheme(accent: Int, dark: Boolean): Long =
        Color(accent or 0xFF000000.toInt()).value.toLong()

    /**
     * The colour of content drawn on the primary colour: white, or the near-black foreground where
     * that contrasts better with [accent] (the rule accent gradients use for their foreground).
     */
    @JvmStatic
    @JvmName("resolveTypography")
    fun resolveTypography(accent: Int, dark: Boolean): Color? =
        AccentGradient.color(accent).pickForegroundColorCompat(Color.White, dark)
}

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's theme for the activities besides MainActivityHost (the file viewer, the widget setup):
 * the choices the host's renderThemedContent makes from the stored settings ("dark" and "light"
 * override the system, the stored accent or the wallpaper colours, the style preset), handed to the
 * app theme, CourseColors.CjkCenteredText.
 */
object ActivityTheme {
    @JvmStatic
    @Composable
    fun Themed(state: SessionHost, content: @Composable () -> Unit) {
        val dark = when (state.getThemeSetting()) {
            "dark" -> true
            "light" -> false
            else -> isSystemInDarkTheme()
        }
        val accent: Int = state.colorPalette.getAll().getFirst()
        CourseColors.CjkCenteredText(
            dark,
            Color(SchemeFactory.resolveColorScheme(accent, dark).toULong()),
            SchemeFactory.resolveTypography(accent, dark),
            state.resolveAccent(dark),
            state.getShapeConfig(),
            state.layoutSpacing.current(),
            content,
        )
    }
}

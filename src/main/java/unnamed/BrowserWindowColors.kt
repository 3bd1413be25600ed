package unnamed

import androidx.compose.ui.graphics.toArgb

/** The in-app browser window's background color: the app theme's background, dark or light. */
object BrowserWindowColors {
    @JvmStatic
    fun backgroundArgb(dark: Boolean): Int =
        (if (dark) CourseColors.darkTextStyle else CourseColors.lightTextStyle).background.toArgb()
}

package unnamed

import androidx.compose.ui.graphics.Color

/** The course cards' theme facts read outside composition: dark mode, and each course's colour. */
object DateKeyCodec {
    /** Whether the app shows its dark theme (ListUtils2.isDarkMode). */
    @JvmStatic
    fun isDark(): Boolean = ListUtils2.isDarkMode()

    /**
     * The colour of course [courseNo], packed: its own colour when it carries one
     * (CourseColorRegistry), else its palette entry (CourseColors.paletteIndex).
     */
    @JvmStatic
    fun colorFor(courseNo: String): Long {
        val own = CourseColorRegistry.colors.get()[courseNo]
        val color = if (own != null) Color(own or 0xFF000000.toInt()) else CourseColors.lightPalette[CourseColors.paletteIndex(courseNo)]
        return color.value.toLong()
    }
}

package unnamed

import androidx.compose.ui.graphics.Color
import org.landevia.app.tigerduck.shared.Course

/**
 * The colours course cards are drawn with: the card's title and subtitle colours, the text colours
 * on a card in light and dark mode, the course colour palettes (20 light and 20 dark colours), and
 * the grid's block layout. Colours are packed Compose colour values.
 */
class CoursePalette(
    @JvmField val titleColor: Long = Color(0xFF1F1B16).value.toLong(),
    @JvmField val subtitleColor: Long = Color(0xFF5F584D).value.toLong(),
    private val lightText: Long = Color(0xFF1F1B16).value.toLong(),
    private val darkText: Long = Color(0xFFF4EFE6).value.toLong(),
    private val lightSecondary: Long = Color(0xFF4A4439).value.toLong(),
    private val darkSecondary: Long = Color(0xFFD0C7B8).value.toLong(),
    /** How the timetable grid lays out its blocks (the class-table preview rounds PeriodTiles less). */
    val layout: TimetableStyle = TimetableStyle.Blocks,
) {
    /** The card colour for the mode: [light] in light mode, [themed] (the dark palette entry) in dark mode. */
    fun pickColor(light: Long, isDark: Boolean, themed: Long): Long = if (isDark) themed else light

    /** The colour of a card's title in the mode. */
    fun surfaceColor(isDark: Boolean): Long = if (isDark) darkText else lightText

    /** The colour of a card's secondary text (room, status) in the mode. */
    fun textColor(isDark: Boolean): Long = if (isDark) darkSecondary else lightSecondary

    /** The colour each course gets by default: its own colour, else a free palette colour. */
    fun defaultColors(courses: List<Course>): Map<String, Color> = CourseColors.buildCourseColorMap(courses)

    companion object {
        /** The palette with the app's default colours. */
        @JvmField
        val shared = CoursePalette()

        /** The course colours (light palette). */
        @JvmField
        val colors: List<Color> = CourseColors.lightPalette

        /** The course colours for light mode, by palette index. */
        @JvmField
        val lightColors: List<Color> = CourseColors.lightPalette

        /** The course colours for dark mode, by palette index. */
        @JvmField
        val darkColors: List<Color> = CourseColors.darkPalette
    }
}

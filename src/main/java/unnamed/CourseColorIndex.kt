package unnamed

import androidx.compose.ui.graphics.toArgb
import org.landevia.app.tigerduck.shared.Course

/**
 * Course number -> palette colour (ARGB int) by each course's own palette slot
 * (CourseColors.paletteIndex).
 */
object CourseColorIndex {
    /**
     * The own-slot colour of every course whose slot no other course of the list shares; courses
     * whose slots collide are left out, for CourseColors.buildCourseColorMap to give them free
     * colours in its second pass.
     */
    fun colorsFor(courses: List<Course>): Map<String, Int> {
        val numbers = courses.map { it.courseNo }.distinct()
        val bySlot = numbers.groupBy { CourseColors.paletteIndex(it) }
        val result = LinkedHashMap<String, Int>()
        for ((slot, owners) in bySlot) {
            if (owners.size == 1) {
                result[owners[0]] = CourseColors.lightPalette[slot].toArgb()
            }
        }
        return result
    }

    /** Every course's colour (custom, own slot or free pick) as an ARGB int, for the widgets. */
    fun build(courses: List<Course>): Map<String, Int> =
        CourseColors.buildCourseColorMap(courses).mapValuesTo(LinkedHashMap()) { it.value.toArgb() }
}

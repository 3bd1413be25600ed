package unnamed

import org.landevia.app.tigerduck.shared.Course

/**
 * What the class table highlights as the current class: the shown courses, the current weekday
 * and minute, the theme mode and whether highlighting is on.
 */
data class CurrentClassHighlight(
    val courses: List<Course>,
    val now: WeekTime,
    val theme: String?,
    val enabled: Boolean,
)

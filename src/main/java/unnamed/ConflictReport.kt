package unnamed

import org.landevia.app.tigerduck.shared.Course

/**
 * The courses a timetable sync found for a term, kept to tell whether the cached timetable of that
 * term is still the one the school reports.
 */
data class ConflictReport(val courses: List<Course>)

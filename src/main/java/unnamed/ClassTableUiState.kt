package unnamed

import org.landevia.app.tigerduck.data.model.TimetablePeriod
import org.landevia.app.tigerduck.shared.Course

/**
 * What the class table shows: the selected term's courses (null until loaded), the selected term,
 * the terms the picker offers, the period rows, and the progress of the running operation.
 */
data class ClassTableUiState(
    val courses: List<Course>?,
    val term: String,
    val terms: List<String>,
    val periods: List<TimetablePeriod>,
    val progress: Int,
)

package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course

/** The outcome of merging fetched courses into a term's held ones. */
class CourseMergeResult(
    /** The term's courses after the merge. */
    val courses: List<Course>,
    val added: List<Course>,
    val removed: List<Course>,
    /** Set when the merge could not be applied (the held list changed while merging); null otherwise. */
    val conflict: String?,
    val applied: Boolean,
)

/**
 * Merges a fetch into a term's courses: the fetched courses replace the held ones, each linked to
 * its Moodle course (the enrolled course of its number, else the link the held course had), and
 * courses the user added by hand (isManual) stay unless the fetch now lists them. [loader] reads a
 * term's held courses, so the merge can check that they did not change while it ran.
 */
class CourseMerger(private val loader: suspend (String) -> List<Course>) {
    suspend fun merge(
        existing: List<Course>,
        changes: List<Course>,
        targetCount: Int,
        moodleByCourseNo: Map<String, MoodleEnrolledCourse>,
        term: String,
    ): CourseMergeResult {
        val fetchedNos = changes.mapTo(HashSet()) { it.courseNo }
        val existingNos = existing.mapTo(HashSet()) { it.courseNo }
        val kept = existing.filter { it.isManual && it.courseNo !in fetchedNos }
        val heldByNo = existing.associateBy { it.courseNo }
        val linked = changes.map { course ->
            val moodle = moodleByCourseNo[course.courseNo]
            course.copy(
                moodleIdNumber = moodle?.idnumber ?: course.moodleIdNumber ?: heldByNo[course.courseNo]?.moodleIdNumber,
                moodleNumericCourseId = moodle?.id ?: course.moodleNumericCourseId ?: heldByNo[course.courseNo]?.moodleNumericCourseId,
            )
        }
        val merged = linked + kept
        val added = linked.filter { it.courseNo !in existingNos }
        val removed = existing.filter { !it.isManual && it.courseNo !in fetchedNos }
        // The held list changed while merging: nothing is applied, the next fetch merges again.
        if (loader(term) != existing) {
            return CourseMergeResult(existing, emptyList(), emptyList(), term, false)
        }
        return CourseMergeResult(merged, added, removed, null, merged.size >= targetCount)
    }
}

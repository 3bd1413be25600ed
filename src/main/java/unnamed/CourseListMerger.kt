package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.ScheduleCache
import org.landevia.app.tigerduck.shared.Course
import kotlin.jvm.internal.Ref

/** Assembles the final course list from the fetched source lists and the stored append state. */
class CourseListMerger(
    private val syncedNos: Set<String>,
    private val currentCourses: List<Course>,
    private val repository: ScheduleCache,
    private val semester: String,
    private val previousCourses: List<Course>,
    private val progressEntries: ArrayList<Course>?,
    private val excludedNos: Set<String>,
    private val touchedTeachers: Map<String, Long>,
    private val retainedNos: Set<String>,
    private val removedNos: LinkedHashSet<String>,
    private val append: DataCache.CourseSync,
    private val sink: Ref.ObjectRef<Any?>
) {
    /**
     * Returns the merged course list and stores in [sink] the fetched courses that did not make
     * it into the result.
     */
    suspend fun merge(
        fetchedCourses: List<Course>,
        fetchedRemovedNos: Set<String>
    ): List<Course> {
        val reviewedNos: Set<String> =
            if (syncedNos.isEmpty() && currentCourses.isEmpty()) {
                emptySet()
            } else {
                repository.needsReviewBySemester()[semester].orEmpty().toSet()
            }
        // The snapshot only filters touched entries, which matter only for synced courses.
        val snapshot = if (syncedNos.isEmpty()) null else repository.removalSnapshot(semester)

        val previousNos = previousCourses.mapTo(LinkedHashSet()) { course -> course.courseNo }
        val referenceNos = (progressEntries ?: previousCourses).mapTo(LinkedHashSet()) { course -> course.courseNo }
        // Previous numbers missing from the progress list, plus excluded ones. For example,
        // previous {A, B} and progress {A} gives {B}. With no progress list, only excludedNos
        // remain.
        val droppedNos = (previousNos - referenceNos) + excludedNos

        // Touched entries already covered by the stored snapshot no longer block a course.
        val touchedNos = touchedTeachers.filterNot { (key, value) ->
            snapshot != null && snapshot.covers(key, value)
        }.keys

        val kept = fetchedCourses.filter { course ->
            if (course.courseNo in droppedNos && course.courseNo in fetchedRemovedNos) {
                return@filter false
            }
            if (course.courseNo in syncedNos) {
                // Manual courses without a Moodle id are always kept.
                val unlinkedManual = course.isManual && course.moodleIdNumber.isNullOrEmpty()
                if (!unlinkedManual && (course.courseNo in reviewedNos || course.courseNo in touchedNos)) {
                    return@filter false
                }
            }
            true
        }
        val keptNos = kept.mapTo(LinkedHashSet()) { course -> course.courseNo }

        // Current courses absent from the fetch stay unless the fetch removed them or they await
        // review without being retained.
        val appended = currentCourses.filter { course ->
            course.courseNo !in keptNos &&
                course.courseNo !in fetchedRemovedNos &&
                (course.courseNo !in reviewedNos || course.courseNo in retainedNos)
        }

        // A removed course only stays if it was explicitly added back for this semester.
        val merged = (kept + appended).filter { course ->
            if (course.courseNo in removedNos) {
                val addedBack = append.addedBack()
                // Keys have the form "semester:courseNo", e.g. "S:X" for course X in semester S.
                StringBuilder(semester).append(":").append(course.courseNo).toString() in addedBack
            } else {
                true
            }
        }

        val mergedNos = merged.mapTo(LinkedHashSet()) { course -> course.courseNo }
        // Compared by course number, so a fetched course whose number survives through an appended
        // copy is not reported.
        sink.value = fetchedCourses.filter { course -> course.courseNo !in mergedNos }
        return merged
    }
}

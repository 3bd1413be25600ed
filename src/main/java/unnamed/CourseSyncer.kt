package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.CourseUploadResult as CourseSelection

class CourseSyncer(
    private val courseRepositoryProvider: AssistedProvider<EntryDispatcher>,
    private val overrideSyncerProvider: AssistedProvider<CourseOverrideSyncer>,
) {

    /**
     * Syncs the selected courses; when the selection has a positive shared count, the
     * candidate course numbers outside the selection are passed along, without duplicates.
     * Afterwards the overrides of [auth] are synced.
     */
    suspend fun syncCourses(
        courseId: String,
        candidateCourseNos: ArrayList<String>,
        selection: CourseSelection,
        auth: SignIn,
    ) {
        val repository = courseRepositoryProvider.get()
        val courseNos = selection.courseNos
        // A null shared count counts as zero, so no extra course numbers are passed.
        val extraCourseNos = if ((selection.sharedCount ?: 0) > 0) {
            candidateCourseNos.filter { it !in selection.courseNos }.distinct()
        } else {
            emptyList()
        }
        repository.sync(courseId, courseNos, extraCourseNos, auth)

        // Overrides are synced only after repository.sync returns; if it throws, this step is
        // skipped.
        val syncer = overrideSyncerProvider.get()
        syncer.sync(auth)
    }
}

/**
 * The outbox learns of a landed course upload of [semester]: the server now holds the courses
 * [courseNos] it took and the [extraCourseNos] it skipped as deleted, so each channel drops the
 * pending edits of their keys ("courses/client:<semester>:<courseNo>") made up to now.
 */
internal suspend fun EntryDispatcher.sync(semester: String, courseNos: List<String>, extraCourseNos: List<String>, signIn: SignIn) {
    val now = ClockSourceData(System.currentTimeMillis(), null, null)
    for (courseNo in (courseNos + extraCourseNos).distinct()) {
        if (!signIn.isCurrent()) return
        dispatchPair("courses/client:$semester:$courseNo", now, now, signIn)
    }
}

package unnamed

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Loads the course set for [term] through the course loader and, when one comes back,
 * saves the term with the semester store.
 */
internal suspend fun CourseSyncService.loadAndStoreCourses(term: String, account: SignIn): Set<String>? {
    // A null result returns before saving, so the semester is stored only after courses load.
    val codes = courseLoader.loadCourses(
        term,
        account,
        CourseFetchBlock(this, term, account, null, 6.toByte()),
    ) as Set<String>? ?: return null
    semesterStore.saveSemester(term, account)
    return codes
}

/**
 * Replaces the courses of [index] with the entries of the cached course table of [term] that
 * have the same course number, and stores the result. Nothing is stored when no course matches.
 */
internal suspend fun CourseStore.syncCourseIndex(index: CourseIndex, target: SyncContext, term: String) {
    val courseTable: Iterable<Course> = cache.readCourses(term)
    // associateBy keeps the last course when a course number repeats.
    val courseTableMap = courseTable.associateBy { it.courseNo }
    // Index courses without a match are dropped, and the index order is kept.
    val matched = index.courses.mapNotNull { courseTableMap[it.courseNo] }
    if (matched.isEmpty()) return

    // Every field except courses is carried over unchanged.
    val resolved = CourseIndex(
        keys = index.keys,
        entries = index.entries,
        courses = matched,
        selection = index.selection,
        exclusions = index.exclusions,
        mapping = index.mapping,
        overrides = index.overrides,
        markers = index.markers,
    )
    store(target, term, resolved)
}

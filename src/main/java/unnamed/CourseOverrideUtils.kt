/*
 * Maps Moodle id numbers to semester and course-number pairs, and builds the cache paths under
 * which pending course overrides are stored. groupByMoodleId does the core work: it orders the
 * semesters and gathers distinct details per id in that order. matchCourseNames and
 * loadCourseOverrides both build on it, and matchCourseNames falls back to splitting an id by
 * semester prefix.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.AcademicTerm

object CourseOverrideUtils {
    /**
     * If the id is not a grouped key, it tries to split it. With candidate "A1" and moodleId
     * "A1B2" the result is CourseDetail("A1", "B2"). A moodleId of exactly "A1" gives an empty
     * list, because the id must be longer than the prefix.
     */
    fun matchCourseNames(
        moodleId: String,
        primaryMoodleId: String?,
        semesterKeyOrder: List<String>,
        courseByMoodleId: Map<String, List<Course>>,
    ): List<CourseDetail> {
        val grouped = groupByMoodleId(primaryMoodleId, courseByMoodleId)
        if (moodleId in grouped) return grouped[moodleId].orEmpty()
        // The primary key is tried first and is never repeated; the remaining keys keep their
        // given order.
        val candidates = listOfNotNull(primaryMoodleId) + semesterKeyOrder.filterNot { it == primaryMoodleId }
        val sem = candidates
            .firstOrNull { it.isNotBlank() && moodleId.startsWith(it) && moodleId.length > it.length }
            ?: return emptyList()
        return listOfNotNull(CourseDetail(sem, moodleId.substring(sem.length)))
    }

    suspend fun loadCourseOverrides(dataCache: DataCache): Map<String, CourseDetail> {
        val key = SemesterCodes.current()
        val courses = dataCache.coursesFor(key)
        val grouped = groupByMoodleId(null, Collections.singletonMap(key, courses))
        // first() always succeeds, because groupByMoodleId adds a detail to every list it creates.
        return grouped.mapValues { (_, details) -> details.first() }
    }

    /** The key the override channel queues [override] under (see PendingCourseOverride.key). */
    @JvmStatic
    fun fieldOf(override: PendingCourseOverride): String? = override.key

    /**
     * Returns null unless both semester and course number are non-blank.
     */
    fun toSemesterCourse(override: PendingCourseOverride): CourseDetail? {
        val semester = override.semester.takeUnless(String?::isNullOrBlank) ?: return null
        val courseNo = override.courseNo.takeUnless(String?::isNullOrBlank) ?: return null
        return CourseDetail(semester = semester, courseNo = courseNo)
    }

    fun cacheKey(override: PendingCourseOverride): String {
        // Falls back to the raw moodleId, or "" when it is null, if no semester/course pair can be
        // formed.
        val course = toSemesterCourse(override)?.toKey() ?: override.moodleId.orEmpty()
        // A colour override and a per-locale name override for the same course land on different
        // paths, for example "course_overrides/<course>/color_hex".
        return if (override.colorHex != null) {
            "course_overrides/$course/color_hex"
        } else {
            "course_overrides/$course/custom_names/${override.locale.orEmpty()}"
        }
    }

    fun groupByMoodleId(
        primarySemesterKey: String?,
        coursesBySemester: Map<String, List<Course>>,
    ): LinkedHashMap<String, MutableList<CourseDetail>> {
        // The primary semester comes first, the others follow newest first
        val semesterKeys = buildList {
            // The primary key is added only if the map has it, so getValue below never misses.
            if (primarySemesterKey != null && primarySemesterKey in coursesBySemester) add(primarySemesterKey)
            addAll(coursesBySemester.keys.filter { it != primarySemesterKey }.sortedWith(AcademicTerm.Companion_2.newestFirstStable))
        }
        val grouped = linkedMapOf<String, MutableList<CourseDetail>>()
        semesterKeys.forEach { semesterKey ->
            coursesBySemester.getValue(semesterKey)
                .forEach courses@{ course ->
                    val moodleId = course.moodleIdNumber?.takeIf { it.isNotEmpty() } ?: return@courses
                    val details = CourseDetail(semesterKey, course.courseNo)
                    grouped.getOrPut(moodleId, ::mutableListOf).apply {
                        // Repeated semester/course pairs are dropped, so each list holds distinct
                        // details in semester order.
                        if (details !in this) add(details)
                    }
                }
        }
        return grouped
    }
}

package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * What the course ignores read from and write to the data cache, under the names they use.
 */

/** Moodle course id numbers ("idnumber") to their numeric Moodle course ids. */
suspend fun DataCache.moodleCourseIds(): Map<String, Int> = loadMoodleCourseIds()

/** The cached courses of [semester]. */
suspend fun DataCache.courses(semester: String): List<Course> = coursesForTerm(semester)

/**
 * Keys ("semester:courseNo") of the courses whose assignments are ignored, so that all of them
 * count as completed (completed_course_keys.json).
 */
suspend fun DataCache.ignoredCourseKeys(): Set<String> = loadCompletedCourseKeys()

/** Stores the ignored course keys unless [signIn] has ended; answers whether they were stored. */
suspend fun DataCache.saveIgnoredCourseKeys(keys: Set<String>, signIn: SignIn): Boolean {
    if (!signIn.isCurrent()) return false
    saveJson(keys, "completed_course_keys.json")
    return true
}

/** Moodle course codes in the one form they are compared in (see normalizeCourseCode). */
object MoodleIdNormalizer {
    fun normalize(code: String?): String? = code?.let(::normalizeCourseCode)
}

package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The course sync's reads and writes of the cache, under the names the course sync repository
 * uses: the ignored course keys ("semester:courseNo": the courses whose assignments are ignored,
 * completed_course_keys.json, the same state the course-ignore outbox sends and adopts, see
 * ignoredCourseKeys) and a term's cached courses.
 */

/** The ignored course keys ("semester:courseNo"). */
suspend fun DataCache.readIgnoredKeys(): Set<String> = ignoredCourseKeys()

/** Stores [keys] as the ignored course keys; false (nothing written) once [signIn] has ended. */
suspend fun DataCache.writeIgnoredKeys(keys: Set<String>, signIn: SignIn): Boolean =
    saveIgnoredCourseKeys(keys, signIn)

/** The cached courses of [term]; empty when none are cached. */
suspend fun DataCache.readCourses(term: String): List<Course> = coursesFor(term)

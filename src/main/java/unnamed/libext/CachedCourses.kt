/**
 * DataCache.courses() as the cloud sync calls it: the cached courses of the current semester (the
 * key the cloud sync writes them back under, [currentSemester]), none when nothing is cached. An
 * extension (not a member), since other callers read a `courses` property of another cache under
 * the same name.
 */
package unnamed.libext

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import unnamed.currentSemester

suspend fun DataCache.courses(): List<Course> = loadCourses(currentSemester()).orEmpty()

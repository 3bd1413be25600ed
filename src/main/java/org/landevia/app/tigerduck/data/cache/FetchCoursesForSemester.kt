/*
 * Reads a semester's courses from the cache, giving an empty list when none load.
 */
package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.shared.Course

internal suspend fun DataCache.fetchCoursesForSemester(semester: String): List<Course> =
    loadCourses(semester).orEmpty()

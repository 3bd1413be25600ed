/*
 * Pairs course search results with the time they were cached.
 */
package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.network.model.CourseSearchResult

data class CourseLookupEntry(
    val results: List<CourseSearchResult>,
    val cachedAt: Long,
)

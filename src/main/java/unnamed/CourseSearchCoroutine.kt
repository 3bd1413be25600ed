/*
 * Looks up courses by number, reusing a cached result for the same semester codes and course
 * number while it is under 30 minutes old. Otherwise it posts the search as JSON, parses the
 * reply, and caches and persists any non-empty result. Both paths build their output through
 * toLookupResults.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.data.cache.DataCache.CourseLookupEntry
import org.landevia.app.tigerduck.network.model.CourseSearchRequest
import org.landevia.app.tigerduck.network.model.CourseSearchResult

suspend fun CourseSearchRepository.searchCourses(
    fallbackSemesterCode: String,
    apiSemester: String,
    courseNo: String,
): List<CourseLookupResult> {
    // Loads the persisted cache first, so the lookupCache read below can find earlier results.
    loadPersistedCacheIfNeeded()

    val cacheKey = "${fallbackSemesterCode}_${apiSemester}_$courseNo"
    val cached = lookupCache[cacheKey]
    // Cached lookups are used for up to 30 minutes
    if (cached != null && System.currentTimeMillis() - cached.cachedAt < 1_800_000L) {
        return toLookupResults(courseNo, cached.results)
    }

    val payload = gson.toJson(
        CourseSearchRequest.forCourseNo(apiSemester, fallbackSemesterCode, courseNo)
    )

    val apiResults: List<CourseSearchResult> = apiClient.client.newCall(
        Request.Builder()
            .url(searchUrl(courseNo))
            .addHeader("Accept", "application/json")
            .post(payload.toRequestBody("application/json".toMediaType()))
            .build()
    ).execute().use { response ->
        val type = object : TypeToken<List<CourseSearchResult>>() {}.type
        val raw = response.body.string()
        // Gson returns null for an empty body, and that case becomes an empty list.
        gson.fromJson<List<CourseSearchResult>>(raw, type) ?: emptyList()
    }

    // Empty results are not cached, so the next call with the same key queries the server again.
    if (apiResults.isNotEmpty()) {
        lookupCache[cacheKey] = CourseLookupEntry(apiResults, System.currentTimeMillis())
        persistCacheIfNeeded()
    }

    return toLookupResults(courseNo, apiResults)
}

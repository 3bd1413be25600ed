/*
 * Searches courses by name, teacher and semester: it serializes a request with the repository's
 * Gson, POSTs it through the repository's OkHttp client, parses the JSON reply as a course list
 * and returns that list merged with the repository's local data for the semester.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.network.model.CourseSearchRequest
import org.landevia.app.tigerduck.shared.Course

class CourseSearchSuspend(
    private val repository: CourseSearchRepository,
) {
    suspend fun searchCourses(
        name: String,
        teacher: String,
        semester: String,
    ): List<Course> {
        val gson: Gson = repository.gson
        val request = CourseSearchRequest.forCourseName(name, teacher, semester)
        val body = gson.toJson(request).toRequestBody("application/json".toMediaType())
        val httpRequest = Request.Builder()
            .url(repository.searchUrl(semester))
            .header("Accept", "application/json")
            .method("POST", body)
            .build()
        // use closes the response once the body is read, even if parsing throws.
        return repository.apiClient.okHttpClient.newCall(httpRequest).execute().use { response ->
            val courses: List<Course>? = gson.fromJson(
                response.body.string(),
                object : TypeToken<List<Course>>() {}.type,
            )
            // Gson returns null for an empty body, so the merge then receives an empty list rather
            // than null.
            repository.mergeWithLocal(semester, courses ?: emptyList())
        }
    }
}

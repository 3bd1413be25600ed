/*
 * Posts a JSON search request built from a department code, semester and teacher name to a URL
 * that the repository derives from the teacher name. The JSON array reply is parsed into results,
 * which are passed to repository.enrichResults, and its output is returned. The HTTP call runs on
 * the calling thread and blocks it, and scope is never read.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.network.model.CourseSearchRequest
import org.landevia.app.tigerduck.network.model.CourseSearchResult

/** Searches the courses of one teacher and lets the repository complete the results. */
class CourseSearchLambda(
    private val teacherName: String,
    private val repository: CourseSearchRepository,
    private val departmentCode: String,
    private val semester: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<CourseSearchResult> {
        val gson = repository.gson
        val request = gson.toJson(CourseSearchRequest.forCourseTeacher(departmentCode, semester, teacherName))
        val httpRequest = Request.Builder()
            .url(repository.baseUrl(teacherName))
            .header("Accept", "application/json")
            .method("POST", request.toRequestBody("application/json".toMediaType()))
            .build()
        return repository.client.httpClient.newCall(httpRequest).execute().use { response ->
            val courses: List<CourseSearchResult>? = gson.fromJson(
                response.body.string(),
                object : TypeToken<List<CourseSearchResult>>() {}.type,
            )
            // An empty body parses to null, which becomes an empty list before enrichment.
            repository.enrichResults(teacherName, courses ?: emptyList())
        }
    }
}

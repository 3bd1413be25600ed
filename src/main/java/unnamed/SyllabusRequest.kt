package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.landevia.app.tigerduck.network.SchoolHosts

/**
 * The course syllabus request: the course query service's course detail for one semester, course
 * number and language, read on the syllabus service's client (the school host setting applies).
 */
object SyllabusRequest {
    /** The detail's JSON text, fetched on the IO dispatcher; an IOException when the request fails. */
    @JvmStatic
    suspend fun fetch(service: SyllabusService, semester: String, courseNo: String, language: String): String =
        withContext(Dispatchers.IO) { detail(service, semester, courseNo, language) }

    private fun detail(receiverArg: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?): String {
                val receiver = receiverArg as SyllabusService
                val client = receiver.network.httpClient
                val semesterKey = firstArg as String
                val classID = secondArg as String
                val language = thirdArg as String

                val builder = RequestBuilder(13)
                // addQueryParameter encodes each value, so the semester, course number and
                // language are sent as given.
                val httpBuilder = SchoolHosts.rewrite("https://querycourse.landevia.edu.tw/querycourse/api/coursedetials").toHttpUrl()
                val queryBuilder = httpBuilder.newBuilder()
                queryBuilder.addQueryParameter("semester", semesterKey)
                queryBuilder.addQueryParameter("course_no", classID)
                queryBuilder.addQueryParameter("language", language)
                builder.url = queryBuilder.build()
                builder.header("Accept", "application/json")
                builder.get()
                val request = HttpRequest(builder)

                HttpCall(client, request).execute()
                    .use { response ->
                        if (!response.isSuccessful) {
                            val code = response.code
                            throw IOException("syllabus HTTP $code")
                        }
                        return response.body.string()
                    }
    }
}

/*
 * Sends authenticated HTTP calls to a server whose base URL comes from the ContextProvider's
 * server config. Each request method joins basePath() with a path, adds the Authorization header
 * through attachAuthorization, and runs the blocking OkHttp call inside Dispatchers.IO. Request
 * bodies are JSON made by one shared Gson instance and tagged with one shared media type. close()
 * closes the provider, not the HTTP client.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Coroutine wrapper around the OkHttp client used for the bulletin API.
 */
class BulletinApiClient(
    val database: ContextProvider,
    val tokenProvider: AuthTokenProvider,
    client: OkHttpClient,
) {
    val gson = Gson()
    val jsonMediaType: MediaType = "application/json".toMediaType()
    /**
     * newBuilder keeps the passed client's configuration and adds RequestInterceptor(6) only to
     * this derived client, so the client passed in is left as it was.
     */
    val httpClient: OkHttpClient = client.newBuilder()
        .addInterceptor(RequestInterceptor(6))
        .build()

    /**
     * Trailing slashes are trimmed so that joining with "/$path" leaves a single slash: a base of
     * "srv/api/" with path "notes" becomes "srv/api/notes".
     */
    fun basePath(): String = database.serverConfig().baseUrl.trimEnd('/')

    fun close() {
        database.close()
    }

    /**
     * Changes and returns the same builder. When the provider returns null, the request goes out
     * with no Authorization header.
     */
    suspend fun attachAuthorization(builder: Request.Builder): Request.Builder {
        val header = tokenProvider.authHeader()
        if (header != null) {
            builder.header("Authorization", header)
        }
        return builder
    }

    suspend fun postJson(
        path: String,
        subject: String? = null,
        content: String? = null,
        link: String? = null,
    ) {
        withContext(Dispatchers.IO) {
            // Missing fields stay as null, so positions hold. With subject "A" and link "B" the
            // body is ["A",null,"B"].
            val body = gson.toJson(listOf(subject, content, link)).toRequestBody(jsonMediaType)
            val request = attachAuthorization(Request.Builder().url("${basePath()}/$path"))
                .post(body)
                .build()
            // The response is closed without being read, and the function returns Unit whatever
            // the status was.
            httpClient.newCall(request).execute().close()
        }
    }

    suspend fun updateSettings(
        path: String,
        deadlineAlerts: Boolean? = null,
        newCourseAlerts: Boolean? = null,
        jpush: Boolean? = null,
        bulletinNotifications: Boolean? = null,
        pushUpdates: Boolean? = null,
        showDeadlinesInSchedule: Boolean? = null,
    ) = withContext(Dispatchers.IO) {
        // By default Gson leaves out map entries whose value is null, so only the settings passed
        // in are sent. For example, passing only jpush = false gives {"jpush_enabled":false}.
        val body = gson.toJson(
            mapOf(
                "deadline_alerts_enabled" to deadlineAlerts,
                "new_course_alerts_enabled" to newCourseAlerts,
                "jpush_enabled" to jpush,
                "bulletin_notifications_enabled" to bulletinNotifications,
                "push_updates_enabled" to pushUpdates,
                "show_deadlines_in_schedule" to showDeadlinesInSchedule,
            ),
        ).toRequestBody(jsonMediaType)
        val request = attachAuthorization(Request.Builder().url("${basePath()}/$path"))
            .post(body)
            .build()
        // Yields true only for a 2xx status. use closes the response in either case.
        httpClient.newCall(request).execute().use { it.isSuccessful }
    }

    suspend fun fetchRecord(id: Int, path: String) {
        withContext(Dispatchers.IO) {
            // The id becomes its own path segment, and no method is set, so this is a GET. For
            // example, path "notes" with id 7 requests base/notes/7.
            val request = attachAuthorization(Request.Builder().url("${basePath()}/$path/$id")).build()
            httpClient.newCall(request).execute().close()
        }
    }

    suspend fun saveCourses(
        courses: List<Any>,
        path: String,
    ) = withContext(Dispatchers.IO) {
        // The whole list is serialized as one JSON array through Gson's reflection on each
        // element's runtime class.
        val body = gson.toJson(courses).toRequestBody(jsonMediaType)
        val request = attachAuthorization(Request.Builder().url("${basePath()}/$path"))
            .post(body)
            .build()
        httpClient.newCall(request).execute().use { it.isSuccessful }
    }
}

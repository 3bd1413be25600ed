package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.SchoolHosts
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope

private val statusJson = Gson()

/**
 * The submission status of one Moodle assignment (`mod_assign_get_submission_status`), over the
 * school web session's client with the stored Moodle token. Null when no Moodle token is stored; a
 * token Moodle refuses, and any other Moodle error, throws as [MoodleRequests.fetchBody] reports it.
 */
suspend fun SubmissionStatusApi.fetchStatus(assignmentId: Int): MoodleSubmissionStatusEnvelope? {
    val token = portalApi.preferences.credentials.prefs.getString("moodle_token", null)
        ?.takeIf { it.isNotEmpty() } ?: return null
    val body = withContext(Dispatchers.IO) {
        val built = MoodleRequests.buildRequest(
            "mod_assign_get_submission_status",
            token,
            listOf(ValuePair("assignid", assignmentId.toString())),
        )
        val request = HttpRequest(built.request.newBuilder().url(SchoolHosts.rewrite(built.request.url.toString())).build())
        MoodleRequests.fetchBody(sessions.client, request)
    }
    return statusJson.fromJson(body, MoodleSubmissionStatusEnvelope::class.java)
}

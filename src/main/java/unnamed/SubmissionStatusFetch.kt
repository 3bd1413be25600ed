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
    val envelope: MoodleSubmissionStatusEnvelope? = statusJson.fromJson(body, MoodleSubmissionStatusEnvelope::class.java)
    // Moodle's answer carries lastattempt.teamsubmission only for an assignment handed in as a team.
    envelope?.lastattempt?.let { teamDeliveries[assignmentId] = it.teamsubmission != null }
    return envelope
}

/** Per Moodle assignment id: whether its last submission-status answer showed a team hand-in. */
private val teamDeliveries = java.util.concurrent.ConcurrentHashMap<Int, Boolean>()

/**
 * Whether the assignment is handed in as a team (its team submission is the one that counts), as
 * the last [fetchStatus] answer for it showed; false before any answer.
 */
fun isGroupDelivery(assignmentId: Int): Boolean = teamDeliveries[assignmentId] == true

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import org.landevia.app.tigerduck.network.backend.BackendException
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * Reads of the sync/full snapshot through the outbox's backend client (TigerDuckRepository), the
 * way ClubSubscriptionsDocument reads the document: GET {base}/sync/full with the sign-in's bearer
 * token; a 401 refreshes the token for the next attempt and is rethrown.
 */

/** The sync/full snapshot of [signIn], parsed by [SyncSnapshotParser]. */
suspend fun TigerDuckRepository.fetchSnapshot(signIn: SignIn): CourseSyncData {
    val token = accessTokenProvider(signIn)
    val request = Request.Builder()
        .url(config.current.baseUrl() + "/sync/full")
        .header("Authorization", "Bearer $token")
        .header("Accept", "application/json")
        .get()
        .build()
    val body = try {
        withContext(Dispatchers.IO) {
            http.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw BackendException(HttpErrorInfo.read(response), "sync/full failed: HTTP ${response.code}")
                }
                response.body.string()
            }
        }
    } catch (e: BackendException) {
        if (e.error?.code == 401) onUnauthorized()
        throw e
    }
    return parseSnapshot(JSONObject(body))
}

/**
 * The server's ignore state of each course override in [signIn]'s snapshot (CourseIgnoreSync's
 * Moodle id fill-in): course_overrides' semester, course number, moodle_id, moodle_course_id and
 * ignore_assignments.
 */
suspend fun CourseIgnoreAnsweredRef.fetchRemoteIgnores(signIn: SignIn): List<CourseIgnoreSnapshot> =
    remote.fetchSnapshot(signIn).courseOverrides.map {
        CourseIgnoreSnapshot(it.semester, it.courseNo, it.moodleId, it.moodleCourseId, it.ignoreAssignments)
    }

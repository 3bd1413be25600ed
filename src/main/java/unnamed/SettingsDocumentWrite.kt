package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.landevia.app.tigerduck.network.backend.BackendException
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The outbox's one write: the settings document the backend serves at sync/full, patched with
 * the document keys a change touches (a null value deletes the key). Each sender below is this
 * write with its own keys.
 */
class SettingsDocumentClient(
    private val http: OkHttpClient,
    baseUrl: String,
) {
    private val url: String = baseUrl.trimEnd('/') + "/sync/full"

    /**
     * PATCH {base}/sync/full with [fields] as one JSON object, signed with [accessToken]. The answer
     * is read by SyncWriteAnswers.parseSyncResponse, under [label] ("<label> failed: HTTP <code>").
     */
    fun patch(accessToken: String, fields: Map<String, Any?>, label: String, localHash: String?): WriteAnswer =
        newCall(accessToken, fields).execute().use { SyncWriteAnswers.parseSyncResponse(it, label, localHash) }

    /**
     * The PATCH {base}/sync/full call of [fields] (as one JSON object, a null value as JSON null),
     * signed with [accessToken], not yet run: for a caller that reads the answer itself (the
     * course upload).
     */
    fun newCall(accessToken: String, fields: Map<String, Any?>): okhttp3.Call {
        val body = JSONObject()
        for ((key, value) in fields) {
            body.put(key, value ?: JSONObject.NULL)
        }
        val request = okhttp3.Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .header("Accept", "application/json")
            .patch(body.toString().toRequestBody(JSON_TYPE))
            .build()
        return http.newCall(request)
    }

    /** holiday_overrides/<id>/notify. */
    fun setHolidayNotify(accessToken: String, holidayId: Int, enabled: Boolean): WriteAnswer =
        patch(accessToken, mapOf("holiday_overrides/$holidayId/notify" to enabled), "holiday override", "notify")

    /**
     * course_overrides/<key>/ignore_assignments, and course_overrides/<key>/moodle_course_id when
     * [moodleCourseId] is known; a null [ignore] leaves ignore_assignments as it is (the Moodle id
     * fill-in).
     */
    fun patchCourseIgnore(accessToken: String, courseKey: String, ignore: Boolean?, moodleCourseId: Int?): WriteAnswer {
        val fields = LinkedHashMap<String, Any?>()
        if (ignore != null) fields["course_overrides/$courseKey/ignore_assignments"] = ignore
        if (moodleCourseId != null) fields["course_overrides/$courseKey/moodle_course_id"] = moodleCourseId
        return patch(accessToken, fields, "patchCourseIgnore", null)
    }

    /**
     * course_overrides/<course>/color_hex when [colorHex] is given, else
     * course_overrides/<course>/custom_names/<locale> = [customName] (a null name deletes it).
     */
    fun patchCourseOverride(accessToken: String, course: String, colorHex: String?, customName: String?, locale: String?): WriteAnswer {
        val path = if (colorHex != null) {
            "course_overrides/$course/color_hex"
        } else {
            "course_overrides/$course/custom_names/${locale.orEmpty()}"
        }
        return patch(accessToken, mapOf(path to (colorHex ?: customName)), "patchCourseOverride", null)
    }

    /**
     * Deletes courses/<courseKey> (the course key "client:<term>:<courseNo>"): the course leaves
     * the document, which records its tombstone of kind "membership".
     */
    fun deleteCourse(accessToken: String, courseKey: String): WriteAnswer =
        patch(accessToken, mapOf("courses/$courseKey" to null), "deleteCourse", "membership")

    /**
     * Resets [term] in the document (term_resets/<term>): the term's courses leave it, each
     * recording its tombstone of kind "reset", and term_resets keeps the reset's clock.
     */
    fun deleteAllCourses(accessToken: String, term: String): WriteAnswer =
        patch(accessToken, mapOf("term_resets/$term" to true), "deleteAllCourses", "reset")

    /** assignment_overrides/<id>/local_status; a null status deletes it. */
    fun patchAssignmentStatus(accessToken: String, assignmentId: Int, status: String?): WriteAnswer =
        patch(accessToken, mapOf("assignment_overrides/$assignmentId/local_status" to status), "patchAssignmentOverride", "local_status")

    companion object {
        private val JSON_TYPE = "application/json".toMediaType()
    }
}

/** Makes the settings-document client for a backend base URL, over the app's HTTP client. */
class SettingsDocumentClients(private val http: OkHttpClient) {
    fun create(baseUrl: String): SettingsDocumentClient = SettingsDocumentClient(http, baseUrl)
}

/**
 * Runs one settings-document write for a sign-in: nothing is sent (null) once the sign-in is no
 * longer current; a 401 answer calls [onUnauthorized] (so the next attempt signs in afresh) and
 * is rethrown for the caller's retry.
 */
class SettingsWriter {
    suspend fun <R> write(
        paths: List<String>,
        editTime: ClockSourceData?,
        signIn: SignIn,
        onUnauthorized: suspend () -> Unit,
        send: suspend () -> R,
        answer: (R) -> WriteAnswer?,
    ): WriteAnswer? {
        if (!signIn.isCurrent()) return null
        val result = try {
            send()
        } catch (e: BackendException) {
            if (e.error?.code == 401) onUnauthorized()
            throw e
        }
        return answer(result)
    }
}

/*
 * Fetches the account's sync data from the service: mode 0 downloads the full snapshot, and any
 * other mode value reads only the revision number. Both paths resolve the student id from the
 * sign-in, build the service on the endpoint's base URL with trailing slashes trimmed, and throw
 * PushApiException on a non-success HTTP status.
 */
package unnamed

import org.json.JSONObject
import org.landevia.app.tigerduck.push.PushApiException
import org.landevia.app.tigerduck.shared.account.SignIn

class SyncRequestCoroutine(
    private val syncApi: AlertStore,
    private val signIn: SignIn,
    private val mode: Byte,
) {
    suspend fun run(): Any =
        when (mode.toInt()) {
            0 -> {
                fullSync()
            }
            else -> {
                revision()
            }
        }

    private suspend fun fullSync(): Any {
        val studentId = syncApi.credentials.resolveStudentId(signIn)
        // The clock is read before the request is sent, so the snapshot's stamp never falls after
        // the server state it holds.
        val fetchedAt = System.currentTimeMillis()
        val baseUrl = resolveEndpoint(syncApi.endpoint).baseUrl.trimEnd('/')
        return syncApi.serviceFactory.create(baseUrl).fullSync(studentId).execute().use { response ->
            if (!response.isSuccessful) {
                throw PushApiException(response.code, "sync/full failed: HTTP ${response.code}")
            }
            val body = JSONObject(response.body.string())
            // The parsed snapshot is copied so that it carries the fetch time and the sync
            // metadata read from the same body.
            parseSnapshot(body).copy(fetchedAt = fetchedAt, meta = parseSyncMeta(body))
        }
    }

    private suspend fun revision(): Any {
        val studentId = syncApi.credentials.resolveStudentId(signIn)
        val baseUrl = resolveEndpoint(syncApi.endpoint).baseUrl.trimEnd('/')
        return syncApi.serviceFactory.create(baseUrl).revision(studentId).execute().use { response ->
            if (!response.isSuccessful) {
                throw PushApiException(response.code, "sync/revision failed: HTTP ${response.code}")
            }
            val body = JSONObject(response.body.string())
            // A body with no "revision" field yields 0.
            body.optLong("revision", 0L)
        }
    }
}

/*
 * Sends a device preference update to the push API and decodes the server's reply. Any of the
 * eight optional flags set to a value, even false, is refused with PushApiException before the
 * network is touched, so only a request carrying just the device id goes out. The API client comes
 * from the repository's cache by base URL, and an ID token comes from the sign-in. A non-success
 * status, a blank body or a null decode result is turned into PushApiException. The response is
 * closed on both the success and the failure path.
 */
package unnamed

import org.landevia.app.tigerduck.push.PushApiException
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AccountApiRepository as DeleteDeviceSource
import unnamed.DevicePreferencesResponse as DevicePreferencesResult
import unnamed.StringUtils as TextChecks
import unnamed.Closeables as Closing

class UpdateDevicePreferencesAction(
    private val pushEnabled: Boolean?,
    private val notifyEnabled: Boolean?,
    private val syncEnabled: Boolean?,
    private val syncAll: Boolean?,
    private val syncBulletin: Boolean?,
    private val syncCourse: Boolean?,
    private val syncTodo: Boolean?,
    private val syncNote: Boolean?,
    private val deviceId: String,
    private val repository: DeleteDeviceSource,
    private val signIn: SignIn,
    private val token: String,
) {
    suspend fun invoke(): DevicePreferencesResult {
        val request = DevicePreferencesRequest(
            pushEnabled,
            notifyEnabled,
            syncEnabled,
            syncAll,
            syncBulletin,
            syncCourse,
            syncTodo,
            syncNote,
            deviceId,
        )
        // A flag set to false is still non-null, so it triggers the refusal just as true does.
        if (
            request.pushEnabled != null ||
            request.notifyEnabled != null ||
            request.syncEnabled != null ||
            request.syncAll != null ||
            request.syncBulletin != null ||
            request.syncCourse != null ||
            request.syncTodo != null ||
            request.syncNote != null
        ) {
            throw PushApiException(
                "updateDevicePreferences refused: fdroid cannot change sync or push preferences",
            )
        }

        val api = repository.apiCache.get(repository.baseUrl()) as PushApi
        val id = repository.auth.idToken(signIn)

        val response = (api.updatePreferences(id, token, request) as HttpCall).execute()
        val ty: DevicePreferencesResult
        try {
            // The body is read before the status check so that failures carry the server text,
            // e.g. "HTTP 500 <body>".
            val s = response.body.string()
            if (!response.successful) {
                throw PushApiException("updateDevicePreferences failed: HTTP ${response.code} $s")
            }

            ty =
                if (TextChecks.isBlank(s)) {
                    throw PushApiException("updateDevicePreferences: empty body")
                } else {
                    repository.json.decode(DevicePreferencesResult::class.java, s) as DevicePreferencesResult?
                        ?: throw PushApiException("updateDevicePreferences: empty body")
                }
        } catch (e: Throwable) {
            // Any failure in the block, including the exceptions thrown above, closes the response
            // with the cause attached and then rethrows it; the success path closes it below.
            Closing.closeAfter(response, e)
            throw e
        }
        response.close()
        return ty
    }
}

package unnamed

import org.json.JSONObject
import org.landevia.app.tigerduck.network.backend.BackendException

/**
 * The backend's description of a failed request: the HTTP status, the error code of the body
 * ({"error": "course_not_found"}) and, for 410, the reason ({"reason": "app_version_retired"}).
 */
class HttpErrorInfo(
    @JvmField val code: Int,
    @JvmField val error: String?,
    @JvmField val reason: String?,
    @JvmField val message: String?,
) {
    /** The HTTP status. */
    val status: Int get() = code

    /** The HTTP status. */
    val statusCode: Int get() = code

    override fun toString(): String = "HttpErrorInfo(code=$code, error=$error, reason=$reason, message=$message)"

    companion object {
        /** The 410 reasons the app reacts to. */
        @JvmField
        val knownReasons: Set<String> = setOf("app_version_retired", "api_version_retired")

        @JvmField
        val EMPTY_SET: Set<String> = emptySet()

        /** The description carried by a backend failure, looked up along its causes. */
        @JvmStatic
        fun from(error: Throwable?): HttpErrorInfo? {
            var current = error
            while (current != null) {
                if (current is BackendException) return current.error
                current = current.cause
            }
            return null
        }

        /** Reads the description of a failed response; the body is peeked, so it stays readable. */
        @JvmStatic
        fun read(response: okhttp3.Response): HttpErrorInfo {
            val body = try {
                response.peekBody(64L * 1024).string()
            } catch (e: Exception) {
                ""
            }
            val json = try {
                JSONObject(body)
            } catch (e: Exception) {
                null
            }
            fun text(name: String): String? = json?.optString(name)?.takeIf { it.isNotEmpty() }
            return HttpErrorInfo(response.code, text("error") ?: text("code"), text("reason"), text("message"))
        }
    }
}

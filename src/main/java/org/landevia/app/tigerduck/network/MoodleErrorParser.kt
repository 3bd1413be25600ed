package org.landevia.app.tigerduck.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads the error Moodle's REST web service reports inside a 200 answer
 * (`{"exception": ..., "errorcode": ..., "message": ...}`) and maps it to a MoodleWebserviceError.
 * Any other body (an object without "exception", a list, not JSON at all) is no error.
 */
object MoodleErrorParser {
    @JvmStatic
    fun parse(body: String): MoodleWebserviceError? {
        val root = try {
            JsonParser.parseString(body)
        } catch (e: RuntimeException) {
            return null
        }
        if (root !is JsonObject || !root.has("exception")) return null
        val exception = root.text("exception").orEmpty()
        val code = root.text("errorcode").orEmpty()
        val message = root.text("message") ?: code.ifEmpty { exception }
        return when {
            code == "invalidtoken" -> MoodleWebserviceError.InvalidToken(message)
            code == "invalidlogin" -> MoodleWebserviceError.InvalidCredentials(message)
            code == "sitemaintenance" || code == "maintenancemodeisenabled" -> MoodleWebserviceError.SiteMaintenance()
            code == "accessexception" || exception == "webservice_access_exception" || exception == "require_login_exception" ->
                MoodleWebserviceError.AccessDenied()
            else -> MoodleWebserviceError.MalformedResponse(code.ifEmpty { message })
        }
    }

    /** The same reading, under the name the request helper uses. */
    @JvmStatic
    fun fromResponseBody(body: String): MoodleWebserviceError? = parse(body)

    private fun JsonObject.text(key: String): String? {
        val element = get(key) ?: return null
        return if (element.isJsonPrimitive) element.asString else null
    }
}

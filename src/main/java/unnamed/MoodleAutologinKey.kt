package unnamed

import com.google.gson.JsonObject
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.MoodleWebserviceError

/**
 * A Moodle autologin key (`tool_mobile_get_autologin_key`): the autologin page [url], the Moodle
 * user it signs in ([userId], from the site info) and the one-time [key]. MoodleSession builds
 * the signed-in link `url?userid=…&key=…&urltogo=…` from it.
 */
data class MoodleAutologinKey(
    val url: String,
    val userId: Int,
    val key: String,
)

/**
 * Asks Moodle for an autologin key with the stored web-service token ([store]) and the private
 * access key of its site info. Null when no school account is signed in or the site gives no
 * private access key; a reply that is not an object, or lacks key or autologinurl, throws.
 */
suspend fun MoodleClient.fetchAutoLoginKey(store: MoodleRepository, accounts: SchoolSignInState): MoodleAutologinKey? {
    if (!accounts.isSignedIn()) return null
    return store.withTokenRetry { wsToken ->
        val siteInfo = store.getSiteInfo(wsToken)
        val privateToken = siteInfo.privateAccessKey?.takeIf { it.isNotEmpty() } ?: return@withTokenRetry null
        val reply = store.callWebservice("tool_mobile_get_autologin_key", wsToken, listOf("privatetoken" to privateToken))
        val obj = reply as? JsonObject
            ?: throw MoodleWebserviceError.MalformedResponse("autologin key not an object")
        MoodleAutologinKey(
            url = obj.requiredText("autologinurl"),
            userId = siteInfo.userId,
            key = obj.requiredText("key"),
        )
    }
}

private fun JsonObject.requiredText(name: String): String =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
        ?: throw MoodleWebserviceError.MalformedResponse("autologin reply without $name")

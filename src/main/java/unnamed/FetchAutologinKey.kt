package unnamed

import com.google.gson.JsonObject
import org.landevia.app.tigerduck.network.MoodleWebserviceError

/**
 * Fetches an autologin key and URL, using the private token as input.
 */
suspend fun MoodleRepository.fetchAutologinKey(
    tokenAlias: String,
    loadPrivateToken: () -> String?
): AutologinResult? {
    // A missing private token returns null before any network call; a non-object reply throws
    // instead.
    val privateToken = loadPrivateToken() ?: return null
    val siteInfo = getSiteInfo(tokenAlias)
    val params = listOf("privatetoken" to privateToken)
    val element = callWebservice("tool_mobile_get_autologin_key", tokenAlias, params)
    val obj = element as? JsonObject
        ?: throw MoodleWebserviceError.MalformedResponse("autologin key not an object")
    return AutologinResult(
        siteId = siteInfo.siteId,
        key = MoodleUtils.getRequiredString(obj, "key"),
        autologinUrl = MoodleUtils.getRequiredString(obj, "autologinurl"),
    )
}

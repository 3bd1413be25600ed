package unnamed

import org.landevia.app.tigerduck.network.MoodleAuthenticator

/*
 * What MoodleRepository calls Moodle's REST web service through: the school web session it sends
 * the calls on and the stored web-service token (the call itself, WebserviceRequest, is in
 * MoodleRepository.kt).
 */

/** The school web session as the Moodle repository takes it (the container passes SessionHolder3). */
typealias MoodleSiteApi = SchoolSession

/** The web session whose client the repository's web-service calls go over. */
class WebserviceClient(@JvmField val siteApi: MoodleSiteApi, @Suppress("UNUSED_PARAMETER") kind: Int) {
    val client: HttpClientWrapper
        get() = siteApi.client
}

/** The portal API in its role of the Moodle token source. */
class AuthenticatorRef(networkClient: MoodleAuthenticator, @Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val authenticator = MoodleTokenSource(networkClient)
}

/** The Moodle web-service token stored at sign-in ("moodle_token" in the stored credentials). */
class MoodleTokenStore(private val preferences: Preferences3) {
    /** The stored token, read anew each time; null when none is stored. */
    fun readToken(): String? = preferences.credentials.prefs.getString("moodle_token", null)
}

/** Where the repository's calls take their web-service token from: the portal API's stored account. */
class MoodleTokenSource(@JvmField val portalApi: MoodleAuthenticator) {
    @JvmField
    val tokenStore = MoodleTokenStore(portalApi.preferences)

    /**
     * The token to call with: the stored one, renewed through the portal API's Moodle session when
     * none is stored or Moodle refused [rejected] (see renewMoodleToken).
     */
    suspend fun refreshToken(rejected: String?): String =
        portalApi.moodleSession.requireSession(rejected.orEmpty()) as String
}

package unnamed

import org.landevia.app.tigerduck.network.MoodleClient

/**
 * A Moodle autologin key (`tool_mobile_get_autologin_key`, fetched by fetchAutologinKey): the
 * Moodle user it signs in ([siteId], the user id of the site info), the one-time [key] and the
 * autologin page [autologinUrl]. MoodleSession builds the signed-in link
 * `url?userid=…&key=…&urltogo=…` from it and reads [url] and [userId].
 */
data class AutologinResult(
    val siteId: Int,
    val key: String,
    val autologinUrl: String,
) {
    /** The autologin page, under the name MoodleSession reads. */
    val url: String get() = autologinUrl

    /** The Moodle user id the key signs in, under the name MoodleSession reads. */
    val userId: Int get() = siteId
}

/** The Moodle user id of the site info, under the name fetchAutologinKey reads. */
val SiteInfo.siteId: Int get() = userId

/**
 * The autologin key for MoodleSession: null when no school account is signed in; else
 * fetchAutologinKey with the stored web-service token (renewed once when Moodle rejects it) and
 * the private access key of that token's site info as the private token.
 */
suspend fun MoodleClient.fetchAutoLoginKey(store: MoodleRepository, accounts: SchoolSignInState): AutologinResult? {
    if (!accounts.isSignedIn()) return null
    return store.withTokenRetry { wsToken ->
        val privateToken = store.getSiteInfo(wsToken).privateAccessKey?.takeIf { it.isNotEmpty() }
        store.fetchAutologinKey(wsToken) { privateToken }
    }
}

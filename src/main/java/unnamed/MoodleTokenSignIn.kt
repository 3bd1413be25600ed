package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.SsoLoginClient

/**
 * The Moodle step of a school sign-in: runs the Moodle mobile launch (MoodleTokenLaunch) over the
 * sign-in's SSO session and stores the web-service token it gives as `moodle_token` in the stored
 * credentials (with `moodle_private_token` when the site gives one), where the Moodle pages read it,
 * while those credentials are still the student's.
 */
class MoodleTokenSignIn(
    private val sso: SsoLoginClient,
    private val credentials: DatabaseHelper,
) {
    suspend fun storeToken(studentId: String, password: String) = withContext(Dispatchers.IO) {
        val session = sso.createClient()
        val client = MoodleLaunchClient(MoodleLaunchClient.SITE) { session.client }
        val tokens = MoodleTokenLaunch(client, studentId, password, session).invoke(this) as TokenTriple
        // Stored only while the credentials are still this student's (the sign-out clears them,
        // holding the credentials, with the tokens): a token that arrives after a sign-out or the
        // next student's sign-in is dropped.
        synchronized(credentials) {
            if (credentials.getUsername() != studentId || credentials.getPassword() != password) return@withContext false
            val edit = credentials.prefs.edit().putString("moodle_token", tokens.wstoken)
            if (tokens.privatetoken != null) edit.putString("moodle_private_token", tokens.privatetoken) else edit.remove("moodle_private_token")
            edit.commit()
        }
    }
}

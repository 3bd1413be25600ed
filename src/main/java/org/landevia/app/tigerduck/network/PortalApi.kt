package org.landevia.app.tigerduck.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CourseStore
import unnamed.MoodleTokenSignIn
import unnamed.OfflineMoodleClient
import unnamed.Preferences3
import unnamed.SchoolSession

/**
 * The school's web services as the signed-in student reaches them over the school web session
 * (container binding 41, one instance for the app). Sign-in checks the session through it, and
 * the network client keys its per-user results by the account it holds. It is also the app's
 * Moodle client (the Moodle login links take it as one): its web-service calls go over the same
 * session client with the stored Moodle token.
 */
class PortalApi(
    val sessions: SchoolSession,
    val preferences: Preferences3,
    val ioScope: CoroutineScope,
    val courseStore: CourseStore,
    val sso: SsoLoginClient,
) : MoodleClient by OfflineMoodleClient(sessions.client, { rejected -> storedMoodleToken(preferences, sso, rejected) }) {
    /** The stored school account whose session this is. */
    val store = StoredAccount()

    /** Reads the stored account each time, so a sign-in or sign-out shows at once. */
    inner class StoredAccount {
        /** The stored student id (the school username), null when no account is stored. */
        fun value(): String? = preferences.studentId()
    }

    /**
     * The semester the course query service has open for sign-in (the first login-enabled one of
     * its semester list), fetched over the school session; null when it lists none. A failed
     * request throws, so a caller can use this as a check that the session works.
     */
    suspend fun fetchCurrentSemester(): String? = withContext(Dispatchers.IO) {
        sessions.baseApi.getAllSemesters().firstOrNull { it.loginEnable }?.semester?.takeUnless { it.isBlank() }
    }

    companion object
}

/**
 * The Moodle web-service token stored at sign-in, read anew each time. When none is stored or
 * Moodle refused it, the Moodle sign-in fetches a new one for the stored school account first;
 * when that gives no other token, the refusal stands.
 */
internal suspend fun storedMoodleToken(preferences: Preferences3, sso: SsoLoginClient, rejected: String?): String {
    val read = { preferences.credentials.prefs.getString("moodle_token", null)?.takeIf { it.isNotEmpty() } }
    val studentId = preferences.credentials.getUsername()
    val password = preferences.credentials.getPassword()
    if (read().let { it == null || it == rejected } && studentId != null && password != null) {
        try {
            MoodleTokenSignIn(sso, preferences.credentials).storeToken(studentId, password)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The refusal below stands.
        }
    }
    val token = read() ?: throw MoodleWebserviceError.InvalidToken("no Moodle token stored")
    if (token == rejected) throw MoodleWebserviceError.InvalidToken("Moodle refused the stored token")
    return token
}

/** The portal API under the name sign-in takes it by. */
typealias NetworkApi = PortalApi

/** The portal API under the name the network client takes it by (for its stored account). */
typealias CredentialHolder = PortalApi

/** The portal API under the name the Moodle repository takes it by. */
typealias MoodleAuthenticator = PortalApi

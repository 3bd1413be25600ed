package org.landevia.app.tigerduck.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CourseStore
import unnamed.MoodleTokenSignIn
import unnamed.OfflineMoodleClient
import unnamed.PasswordRetryLimiter
import unnamed.Preferences3
import unnamed.SchoolSession
import unnamed.SsoLoginAction
import unnamed.Throttler

/**
 * The school's web services as the signed-in student reaches them over the school web session
 * (container binding 41, one instance for the app). Sign-in checks the session through it, and
 * the network client keys its per-user results by the account it holds. It is also the app's
 * Moodle client (the Moodle login links take it as one): its web-service calls go over the same
 * session client with the stored Moodle token.
 */
class PortalApi private constructor(
    val sessions: SchoolSession,
    val preferences: Preferences3,
    val ioScope: CoroutineScope,
    val courseStore: CourseStore,
    val sso: SsoLoginClient,
    /**
     * The Moodle token's session: one renewal at a time for every caller, held back while the
     * stored password is (see renewMoodleToken).
     */
    val moodleSession: SessionManager,
) : MoodleClient by OfflineMoodleClient(sessions.client, { rejected -> moodleSession.requireSession(rejected.orEmpty()) as String }) {
    constructor(sessions: SchoolSession, preferences: Preferences3, ioScope: CoroutineScope, courseStore: CourseStore, sso: SsoLoginClient) : this(
        sessions, preferences, ioScope, courseStore, sso,
        SessionManager(
            { storedMoodleToken(preferences) },
            { preferences.credentials.getUsername()?.let { id -> preferences.credentials.getPassword()?.let { id to it } } },
            { rejected -> renewMoodleToken(preferences, sso, courseStore, rejected) },
            ioScope,
            Throttler(courseStore),
        ),
    )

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

/** The Moodle web-service token stored at sign-in, read anew each time; null when none is stored. */
internal fun storedMoodleToken(preferences: Preferences3): String? =
    preferences.credentials.prefs.getString("moodle_token", null)?.takeIf { it.isNotEmpty() }

/**
 * A new Moodle token for the stored school account, Moodle having refused [rejected] (empty when
 * none was stored): the Moodle sign-in fetches one, its sign-on answer counted for the stored
 * password as SsoLoginAction counts it; when that gives no other token, the refusal stands.
 */
internal suspend fun renewMoodleToken(preferences: Preferences3, sso: SsoLoginClient, courseStore: CourseStore, rejected: String): String {
    val studentId = preferences.credentials.getUsername() ?: throw MoodleWebserviceError.MissingStoredCredentials()
    val password = preferences.credentials.getPassword() ?: throw MoodleWebserviceError.MissingStoredCredentials()
    val version = (courseStore as PasswordRetryLimiter).currentVersion()
    SsoLoginAction({ MoodleTokenSignIn(sso, preferences.credentials).storeToken(studentId, password) }, courseStore, version, studentId, password).run()
    val token = storedMoodleToken(preferences) ?: throw MoodleWebserviceError.InvalidToken("no Moodle token stored")
    if (token == rejected) throw MoodleWebserviceError.InvalidToken("Moodle refused the stored token")
    return token
}

/** The portal API under the name sign-in takes it by. */
typealias NetworkApi = PortalApi

/** The portal API under the name the network client takes it by (for its stored account). */
typealias CredentialHolder = PortalApi

/** The portal API under the name the Moodle repository takes it by. */
typealias MoodleAuthenticator = PortalApi

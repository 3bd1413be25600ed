/*
 * Decides when a website sign-in is due, runs it, and copies the resulting session cookies into a
 * cookie store. signIn checks shouldSignIn first and records the attempt in lastSession before the
 * network call, so even a failed attempt holds off the next one until the id changes or the
 * threshold elapses.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.WebsiteSignIn as ActionLambda2

/**
 * Integer arithmetic gives 360,000 ms, which is six minutes.
 */
private const val MOODLE_SESSION_REFRESH_THRESHOLD_MS = 1000 * 60 * 60 * 100 / 1000

class MoodleSessionManager(
    private val credentialStore: ActionLambda2,
    private val networkState: SignOutManager,
    private val loginEnabled: () -> Boolean,
    private val sessionIdProvider: () -> Int,
    private val cookieSetter: (String, String) -> Unit,
    private val persistCookies: () -> Unit,
) {
    /**
     * Holds the time of the last attempt and the session id it ran under.
     */
    @Volatile
    private var lastSession: Pair<Long, Int>? = null
    private val clock: () -> Long = { System.currentTimeMillis() }

    fun shouldSignIn(force: Boolean): Boolean {
        if (networkState.isDemo() || !loginEnabled.invoke()) return false
        if (force) return true

        val cachedSession = lastSession ?: return true
        // A changed session id forces a new sign-in even inside the time window.
        val isInvalidated = cachedSession.second != sessionIdProvider.invoke() ||
            clock.invoke() - cachedSession.first >= MOODLE_SESSION_REFRESH_THRESHOLD_MS
        return isInvalidated
    }

    suspend fun signIn(force: Boolean): Boolean {
        if (!shouldSignIn(force)) return false

        val looseSessionId = sessionIdProvider.invoke()
        lastSession = Pair(clock.invoke(), looseSessionId)

        val loginCookies: List<Cookie>? = try {
            withTimeoutOrNull(15_000L) {
                credentialStore.signInToWebsite()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            logException(error, "Moodle's website sign-in failed: ", "MoodleWebSession")
            null
        }

        // If the session id or the login flag changed during the call, the cookies are discarded.
        if (
            loginCookies == null ||
            sessionIdProvider.invoke() != looseSessionId ||
            !loginEnabled.invoke()
        ) {
            return false
        }

        val moodleCookies = loginCookies.filter {
            it.matches(MOODLE_URL) &&
                (it.name.contains("MoodleSession", ignoreCase = false) ||
                    it.name.contains("MOODLEID1_", ignoreCase = false))
        }
        // An identifier cookie on its own is rejected, because at least one session cookie must be
        // present.
        if (moodleCookies.isEmpty() || moodleCookies.none { it.name.contains("MoodleSession", ignoreCase = false) }) {
            return false
        }

        moodleCookies.forEach { cookie ->
            cookieSetter.invoke(
                "https://moodle2.landevia.edu.tw",
                if (cookie.secure) cookie.toString() else "$cookie; secure",
            )
        }
        persistCookies.invoke()
        return true
    }

    companion object {
        val MOODLE_URL: HttpUrl = "https://moodle2.landevia.edu.tw/".toHttpUrl()
    }
}

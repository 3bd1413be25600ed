package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CompletableDeferred

/**
 * The backend's retirement of this app build. A 410 "app_version_retired" marks the build
 * retired (kept in prefs under the build it was said for, and published on PushHooks.state); an
 * answer to the question (a refresh after an update, or the user's acknowledgement) clears it
 * for requests started later. Push registrations wait for a pending question to be answered.
 */
class TokenRetirement(
    private val prefs: SharedPreferences,
    private val appBuild: Long = APP_BUILD,
) {
    @Volatile
    private var answeredAtNanos: Long = System.nanoTime()

    @Volatile
    private var pending: CompletableDeferred<Unit>? = null

    init {
        PushHooks.state.value = prefs.getLong(KEY_RETIRED_BUILD, -1L) == appBuild
    }

    /** Whether an answer came after [startNanos], so a retirement reply to that request is stale. */
    fun holdsRetirement(startNanos: Long): Boolean = answeredAtNanos - startNanos > 0

    /** Records the backend's retirement of this build; registrations wait until it is answered. */
    @Synchronized
    fun markRetired() {
        prefs.edit().putLong(KEY_RETIRED_BUILD, appBuild).apply()
        PushHooks.state.value = true
        if (pending == null) pending = CompletableDeferred()
    }

    /** The user has seen the retirement notice: pending registrations go ahead. */
    @Synchronized
    fun answer() {
        answeredAtNanos = System.nanoTime()
        pending?.complete(Unit)
        pending = null
    }

    /** Suspends while a retirement question is open. */
    suspend fun awaitAnswered() {
        pending?.await()
    }

    /** Whether the stored retirement was said for another build (the app was updated since). */
    fun isStale(): Boolean {
        val retiredBuild = prefs.getLong(KEY_RETIRED_BUILD, -1L)
        return retiredBuild != -1L && retiredBuild != appBuild
    }

    /** Drops a retirement said for another build and counts that as an answer. */
    @Synchronized
    fun refresh() {
        if (isStale()) {
            prefs.edit().remove(KEY_RETIRED_BUILD).apply()
            PushHooks.state.value = false
        }
        answer()
    }

    companion object {
        const val APP_BUILD = 31L
        const val KEY_RETIRED_BUILD = "app_version_retired_build"
    }
}

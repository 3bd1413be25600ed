/*
 * Keeps a course-changes payload in private shared preferences and exposes it through a lazily
 * created state holder. applyPayload decodes a new payload under a lock, storing it with the
 * current endpoint, or clearing everything when it is null or fails to decode; readEnabledState
 * later compares that stored endpoint with the current one. isEnabledSuspend runs that check under
 * a coroutine mutex after a preference-based flag, and the stale flag is kept both in memory and
 * in preferences.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Job
import unnamed.libext.AnyMutableStateFlow as StateSink2

class CourseChangesRepository(context: Context, httpClient: HttpClientWrapper, preferences: AppPreferences) {
    @JvmField
    val prefs = context.getSharedPreferences("course_changes", android.content.Context.MODE_PRIVATE)
    @JvmField
    val endpointProvider = CourseLoader2(preferences, 4)
    val enabledProvider = CourseLoader2(preferences, 5)
    val stateHolder = JsonFetcher(CourseChangesService::class.java, HttpClientWrapper(httpClient.newBuilder()))
    val refreshMutex = Mutex()
    val lock = Any()
    val stateLazy = lazy(StoredCourseChangesLoader(this))

    var refreshJob: Copyable? = null
    var updateCount = 0

    fun getChanges(): CourseChanges? = getState().value as CourseChanges?

    /** The current course changes. */
    fun current(): CourseChanges = getState().value as CourseChanges

    /** Set when the stored changes may be out of date and should be fetched again. */
    @Volatile
    var isStale: Boolean = prefs.getBoolean("stale", true)
        private set

    /** Marks the stored changes as out of date (or fresh again). */
    fun setStale(stale: Boolean) {
        // The in-memory field changes before the asynchronous preference write is applied.
        isStale = stale
        prefs.edit().putBoolean("stale", stale).apply()
    }

    fun clearChanges() {
        prefs.edit().remove("payload").remove("etag").remove("endpoint").remove("kinds").apply()
        // After a clear the state holds CourseChanges.EMPTY rather than null.
        getState().value = CourseChanges.EMPTY
    }

    fun asFlow(): StateFlowWrapper = StateWrappers.wrapAsState(getState())

    fun getState(): StateSink2 = stateLazy.value as StateSink2

    suspend fun isEnabledSuspend(): Boolean {
        refreshMutex.lock()
        try {
            // When the enabled provider returns false the preferences are never read; the finally
            // block still releases the mutex.
            if (!(enabledProvider.invoke() as Boolean)) return false
            return withContext(Dispatchers.IO) { readEnabledState(this@CourseChangesRepository) }
        } finally {
            refreshMutex.unlock(null)
        }
    }

    fun applyPayload(payload: String?) {
        synchronized(lock) {
            // Counts every applied payload, null and undecodable ones too, and any refresh job in
            // progress is cancelled before the new payload is handled.
            updateCount++
            refreshJob?.let { active -> (active as Job).cancel() }

            if (payload == null) {
                clearChanges()
                return
            }

            // A payload that throws while decoding is treated like a null one and clears the
            // stored changes.
            val changes = try {
                CourseChanges.decode(payload)
            } catch (e: Throwable) {
                null
            }

            if (changes != null) {
                // Stores the payload with the endpoint in use now, which readEnabledState compares
                // against later; any old etag is dropped.
                prefs.edit()
                    .putString("payload", payload)
                    .remove("etag")
                    .putString("endpoint", endpointProvider.invoke() as String?)
                    .putString("kinds", "assessment,online")
                    .apply()
                getState().value = changes
            } else {
                clearChanges()
            }
        }
    }
}

/**
 * Whether the stored course changes are in use: a payload is stored and it came from the backend
 * endpoint now set. Reads the store's preferences, so it runs off the main thread.
 */
fun readEnabledState(store: CourseChangesRepository): Boolean {
    val prefs = store.prefs
    return prefs.getString("payload", null) != null &&
        prefs.getString("endpoint", null) == store.endpointProvider.invoke() as String?
}

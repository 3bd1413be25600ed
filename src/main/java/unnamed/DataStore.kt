package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Job
import unnamed.libext.AnyMutableStateFlow as StateSink2

class DataStore(context: Context, httpClient: HttpClientWrapper, preferences: AppPreferences) {
    val prefs = context.getSharedPreferences("course_changes", android.content.Context.MODE_PRIVATE)
    val endpointProvider = CourseLoader2(preferences, 4)
    val enabledProvider = CourseLoader2(preferences, 5)
    val stateHolder = StateHolder(CourseChangesService::class.java, HttpClientWrapper(httpClient.newBuilder()))
    val refreshMutex = Mutex()
    val lock = Any()
    val stateLazy = lazy(SwitchedLambda(this, 2))

    var refreshJob: Copyable? = null
    var updateCount = 0

    fun getChanges(): CourseChanges? = getState().value as CourseChanges?

    fun clearChanges() {
        // All four keys are removed together so no endpoint, kinds or etag stays behind without
        // its payload.
        prefs.edit().remove("payload").remove("etag").remove("endpoint").remove("kinds").apply()
        // The state becomes EMPTY, not null, so getChanges returns EMPTY after a clear.
        getState().value = CourseChanges.EMPTY
    }

    fun asFlow(): StateFlowWrapper = AppHelpers.wrapAsState(getState())

    fun getState(): StateSink2 = stateLazy.value as StateSink2

    suspend fun isEnabledSuspend(): Boolean {
        // The enabled check and read run under refreshMutex; the finally block releases it on
        // every path, including the early false return.
        refreshMutex.lock()
        try {
            if (!(enabledProvider.invoke() as Boolean)) return false
            return withContext(Dispatchers.IO) { readEnabledState(this@DataStore) }
        } finally {
            refreshMutex.unlock(null)
        }
    }

    fun applyPayload(payload: String?) {
        synchronized(lock) {
            // Every call counts as an update and cancels any running refreshJob before the stored
            // payload changes.
            updateCount++
            refreshJob?.let { active -> (active as Job).cancel() }

            if (payload == null) {
                clearChanges()
                return
            }

            // A payload that fails to decode is handled like a null one: stored data is cleared.
            val changes = try {
                CourseChanges.decode(payload)
            } catch (e: Throwable) {
                null
            }

            if (changes != null) {
                // The etag is always dropped here, and the current endpoint is recorded with the
                // new payload.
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

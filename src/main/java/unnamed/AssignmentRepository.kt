/*
 * Keeps one cached loader per assignment id and refreshes an assignment's submission through it.
 * Network loads are skipped when the cached data is under 60 seconds old or a failed load happened
 * under 30 seconds ago. refreshAssignment gets the loader from cacheFor and waits on it, then
 * checks both windows unless forced. It then loads through loadWithMutex and records or clears the
 * failure time. Both maps are guarded by the instance lock.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.network.MoodleClient
import unnamed.libext.AnyFlow as Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission
import org.landevia.app.tigerduck.shared.clock.AppClock
import unnamed.AuthSession2 as AuthSession

internal class AssignmentRepository(
    val api: MoodleClient,
    val settings: AuthSession,
    private val scope: CoroutineScope,
    cs: Flow,
    cs1: Flow,
    val callback: (Any?, Any?) -> Unit,
    val onRequest: () -> Unit,
    val onResult: () -> Unit,
) {
    /**
     * Both views start eagerly in the given scope with null as their first value.
     */
    private val loadingState = FlowView(cs, 6).toStateFlowIn(scope, SharingDefaults.started, null)
    private val refreshingState = FlowView(cs1, 7).toStateFlowIn(scope, SharingDefaults.started, null)
    private val assignmentCache = HashMap<Int, ResourceLoader2>()
    private val lastFetchTimes = HashMap<Int, Long>()

    suspend fun refreshAssignment(record: AssignmentRecordPair, force: Boolean) {
        val data = record.record
        // Assignments flagged noSubmissions are never fetched.
        if (data.noSubmissions) return
        val resourceLoader = cacheFor(data.assignId)
        // Waits on the loader before its state and the failure time are read below.
        resourceLoader.join()
        val lastFetchTime = synchronized(this) { lastFetchTimes[data.assignId] }
        if (!force) {
            val timestamp = resourceLoader.state.value.timestamp
            val now = settings.nowMillis()
            // A time in the future never counts. With timestamp 1,000 and now 50,000, the age is
            // 49,000 ms, under 60,000, so the cache is fresh.
            val isCacheFresh =
                timestamp != null && timestamp <= now && now - timestamp < 60_000

            val isFetchedRecently =
                lastFetchTime != null &&
                        lastFetchTime <= now &&
                        now - lastFetchTime < 30_000

            if (isCacheFresh || isFetchedRecently) return
        }

        // A forced call skips both checks above and passes allowCache false.
        resourceLoader.load(allowCache = !force) {
            AssignmentSubmissionLoader(this, data)
        }
        // A failed load stamps the time, so later unforced calls wait 30 seconds. A success clears
        // it, so only the cache's 60-second window applies.
        synchronized(this) {
            if (resourceLoader.state.value.error != null) {
                lastFetchTimes[data.assignId] = settings.nowMillis()
            } else {
                lastFetchTimes.remove(data.assignId)
            }
        }
    }

    @Synchronized
    fun cacheFor(id: Int): ResourceLoader2 =
        assignmentCache.getOrPut(id) {
            ResourceLoader2(
                cacheName = "assignments/$id",
                type = object : TypeToken<AssignmentList>() {}.type,
                durationMs = 0L,
                settings = settings,
                scope = scope,
            )
        }

    /**
     * Access-denied and malformed-response errors become null; any other exception propagates.
     */
    suspend fun <T> runSafely(block: suspend () -> T): T? = try {
        block()
    } catch (e: MoodleWebserviceError.AccessDenied) {
        null
    } catch (e: MoodleWebserviceError.MalformedResponse) {
        null
    }

    private fun Flow.toStateFlowIn(scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        stateIn(scope, started, initial)

    /** The session's clock is the app clock. */
    private fun AuthSession.nowMillis(): Long = AppClock.nowMillis()

    /**
     * A null state, or a state of any other type, fails this cast and throws.
     */
    private val Any?.timestamp: Long?
        get() = (this as CachedLoadState).timestamp

    private val Any?.error: Throwable?
        get() = (this as CachedLoadState).error

    /**
     * With [allowCache], a load already running is awaited as is; without it, a new load is queued
     * behind it. The load runs the submission loader [loader] builds.
     */
    private suspend fun ResourceLoader2.load(allowCache: Boolean, loader: () -> AssignmentSubmissionLoader) {
        loadWithMutex(allowCache) { loader().invoke() }
    }

    /** The loader of one cached resource, under the names the repository passes. */
    private fun ResourceLoader2(
        cacheName: String,
        type: java.lang.reflect.Type,
        durationMs: Long,
        settings: AuthSession,
        scope: CoroutineScope,
    ): ResourceLoader2 = ResourceLoader2(key = cacheName, responseType = type, ttlMillis = durationMs, config = settings, scope = scope)
}

/** The loading/refreshing flows as the repository holds them; [kind] tells the two apart. */
private class FlowView(source: Flow, val kind: Int) : Flow by source

private object SharingDefaults {
    /**
     * Eagerly starts sharing at once and never stops.
     */
    val started: SharingStarted = SharingStarted.Eagerly
}

/** What an assignment's loader caches: the submission [AssignmentSubmissionLoader] returns. */
private typealias AssignmentList = MoodleAssignmentSubmission

